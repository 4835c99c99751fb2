/*
 * Text-only tab item for the order list: it returns the title and 0 for both icons, so the tab bar
 * has no icon resource to show.
 */
package com.evlavik.fresh.ui.activity.mine.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 订单列表的标签，只有标题没有图标
 */
public class OrderTableBean implements CustomTabEntity {

    private String title;

    public OrderTableBean(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
