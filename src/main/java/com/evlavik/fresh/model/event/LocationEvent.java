/*
 * EventBus message holding only an int type; HomeFragment posts and handles type 10.
 */
package com.evlavik.fresh.model.event;

/**
 * 门店（自提柜）变更事件：type 10 = 已保存的门店改变
 */
public class LocationEvent {

    private int type;

    public LocationEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
