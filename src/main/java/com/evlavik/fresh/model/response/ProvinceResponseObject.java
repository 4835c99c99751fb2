/*
 * City list response: the common BaseResponseObject fields plus a data list of CityModel, which is
 * null if never set.
 */
package com.evlavik.fresh.model.response;

import com.evlavik.common.model.response.BaseResponseObject;
import java.util.List;

/**
 * 城市列表返回
 */
public class ProvinceResponseObject extends BaseResponseObject {

    private List<CityModel> data;

    public List<CityModel> getData() {
        return data;
    }

    public void setData(List<CityModel> data) {
        this.data = data;
    }
}
