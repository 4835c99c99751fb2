/*
 * City entry for the pinyin-indexed list, carrying a display name and a record id.
 */
package com.evlavik.common.model;

import com.evlavik.common.view.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * 城市（按拼音索引）
 */
public class CityBean extends BaseIndexPinyinBean implements Serializable {

    private String city;
    private String recordId;  // 城市id

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Supplies the city name as the target text that the pinyin index base class works from.
     */
    @Override
    public String getTarget() {
        return city;
    }
}
