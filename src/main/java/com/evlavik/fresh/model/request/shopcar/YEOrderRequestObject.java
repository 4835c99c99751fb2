/*
 * Request wrapper whose payload is a TEOrderRequestParam, kept in a private field and reached
 * through its getter and setter.
 */
package com.evlavik.fresh.model.request.shopcar;

import com.evlavik.model.request.base.RequestBaseObject;

public class YEOrderRequestObject extends RequestBaseObject {

    private TEOrderRequestParam param;

    public TEOrderRequestParam getParam() {
        return param;
    }

    public void setParam(TEOrderRequestParam param) {
        this.param = param;
    }
}
