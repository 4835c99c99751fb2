/*
 * Request wrapper whose payload is a ShopCarEditRequestParam, held in a public field that also has
 * a getter and setter.
 */
package com.evlavik.fresh.model.request.shopcar;

import com.evlavik.model.request.base.RequestBaseObject;

public class ShopCarEditRequestObject extends RequestBaseObject {

    public ShopCarEditRequestParam param;

    public ShopCarEditRequestParam getParam() {
        return param;
    }

    public void setParam(ShopCarEditRequestParam param) {
        this.param = param;
    }
}
