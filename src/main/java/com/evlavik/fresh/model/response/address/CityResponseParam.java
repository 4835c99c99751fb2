/*
 * Middle level of the region tree: a city's id and name plus its areas, reached through a
 * province's cityList.
 */
package com.evlavik.fresh.model.response.address;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CityResponseParam implements Serializable {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "areaList")
    public List<AreaResponseParam> areaList;
}
