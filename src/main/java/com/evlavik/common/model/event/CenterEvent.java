/*
 * Immutable event carrying a single integer type code set at construction.
 */
package com.evlavik.common.model.event;

/**
 * 个人中心事件（无订阅者）
 */
public class CenterEvent {

    private int type;

    public CenterEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
