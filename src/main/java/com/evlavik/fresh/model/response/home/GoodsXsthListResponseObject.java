/*
 * Holds one GoodsXsthResponseParam in data rather than a collection, on top of BaseResponseObject.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;

public class GoodsXsthListResponseObject extends BaseResponseObject {
    private GoodsXsthResponseParam data;

    public GoodsXsthResponseParam getData() {
        return data;
    }

    public void setData(GoodsXsthResponseParam data) {
        this.data = data;
    }
}
