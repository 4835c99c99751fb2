/*
 * Adds a stored pinyin string to the indexed item; the helper's convert fills it from the text
 * getTarget returns.
 */
package com.evlavik.common.view.indexlib.IndexBar.bean;

/**
 * 按拼音索引的列表项: getTarget 给出要转拼音的文字
 */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public abstract String getTarget();
}
