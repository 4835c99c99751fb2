/** Stand-in for ConvenientBanner 2.0 (com.bigkoo.convenientbanner): only the members this app calls. */
package com.bigkoo.convenientbanner.holder;

/**
 * 每页创建一个 Holder。
 */
public interface CBViewHolderCreator<H extends Holder> {

    H createHolder();
}
