/** Stand-in for FlycoTabLayout (com.flyco.tablayout): only the members this app calls. */
package com.flyco.tablayout.listener;

/**
 * 标签点击回调。
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
