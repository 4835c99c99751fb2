/** Stand-in for Android-PickerView 4.1 (com.contrarywind): only the members this app calls. */
package com.contrarywind.interfaces;

/**
 * 选择器中显示的文字。
 */
public interface IPickerViewData {

    String getPickerViewText();
}
