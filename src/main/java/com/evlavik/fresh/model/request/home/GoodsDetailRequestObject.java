/*
 * Request body holding a GoodsDetailRequestParam, reachable directly as a public field or through
 * its accessors.
 */
package com.evlavik.fresh.model.request.home;

import com.evlavik.model.request.base.RequestBaseObject;

public class GoodsDetailRequestObject extends RequestBaseObject {

    public GoodsDetailRequestParam param;

    public GoodsDetailRequestParam getParam() {
        return param;
    }

    public void setParam(GoodsDetailRequestParam param) {
        this.param = param;
    }
}
