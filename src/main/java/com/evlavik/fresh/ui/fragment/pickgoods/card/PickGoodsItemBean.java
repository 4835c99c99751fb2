/*
 * Declares an empty class with no fields or methods.
 */
package com.evlavik.fresh.ui.fragment.pickgoods.card;

public class PickGoodsItemBean {
}
