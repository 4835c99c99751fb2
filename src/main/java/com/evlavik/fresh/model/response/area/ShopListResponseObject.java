/*
 * Response that adds a list of AreaListResponseObject entries under data; with no import, the
 * element type resolves within this package.
 */
package com.evlavik.fresh.model.response.area;

import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class ShopListResponseObject extends BaseResponseObject {
    private List<AreaListResponseObject> data;

    public List<AreaListResponseObject> getData() {
        return data;
    }

    public void setData(List<AreaListResponseObject> data) {
        this.data = data;
    }
}
