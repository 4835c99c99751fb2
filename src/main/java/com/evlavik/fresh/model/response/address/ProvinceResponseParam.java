/*
 * Top level of the region tree, mapped from JSON and usable directly as an item in a picker view.
 */
package com.evlavik.fresh.model.response.address;

import com.alibaba.fastjson.annotation.JSONField;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ProvinceResponseParam implements Serializable, IPickerViewData {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "name")
    public String name;
    @JSONField(name = "cityList")
    public List<CityResponseParam> cityList;

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
