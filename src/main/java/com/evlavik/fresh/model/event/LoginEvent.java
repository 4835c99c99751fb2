/*
 * Serializable value holder that combines an int type, two id strings and three progress counters.
 * The constructors fill only type and the ids, so the counters keep their default 0 until their
 * setters are called. Nothing in the class ties the counters to one another.
 */
package com.evlavik.fresh.model.event;

import java.io.Serializable;

/**
 * 登录完成后的事件
 */
public class LoginEvent implements Serializable {

    private int type;

    /**
     * currentBuffer and totalCount are long, but currentPosition is an int, so a position above
     * Integer.MAX_VALUE cannot be stored.
     */
    private long currentBuffer;
    private long totalCount;//该进度总数
    private int currentPosition;//该进度当前位置

    private String parentId;
    private String secondId;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getSecondId() {
        return secondId;
    }

    public void setSecondId(String secondId) {
        this.secondId = secondId;
    }

    public LoginEvent() {
    }

    public LoginEvent(int type) {
        this.type = type;
    }

    /**
     * Sets type and both ids; currentBuffer, totalCount and currentPosition stay 0.
     */
    public LoginEvent(int type, String parentId, String secondId) {
        this.type = type;
        this.parentId = parentId;
        this.secondId = secondId;
    }

    public long getCurrentBuffer() {
        return currentBuffer;
    }

    public void setCurrentBuffer(long currentBuffer) {
        this.currentBuffer = currentBuffer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }
}
