/*
 * Index item whose tag doubles as its group title: getSuspensionTag returns the stored tag, and
 * every item reports that it shows one, so the decoration starts a group wherever consecutive tags
 * differ.
 */
package com.evlavik.common.view.indexlib.IndexBar.bean;

import com.evlavik.common.view.indexlib.suspension.ISuspensionInterface;

/**
 * 带索引标签 (首字母) 的列表项
 */
public abstract class BaseIndexBean implements ISuspensionInterface {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
