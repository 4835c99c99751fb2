/*
 * Wraps the region tree: the "data" key holds provinces, each with its cities and those cities'
 * areas, under BaseResponseObject.
 */
package com.evlavik.fresh.model.response.address;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.io.Serializable;
import java.util.List;

public class CityResponseObject extends BaseResponseObject implements Serializable {

    @JSONField(name = "data")
    public List<ProvinceResponseParam> data;
}
