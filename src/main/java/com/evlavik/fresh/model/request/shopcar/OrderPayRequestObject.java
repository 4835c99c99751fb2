/*
 * Request wrapper whose payload is an OrderPayRequestParam, exposed both as a public field and
 * through accessors.
 */
package com.evlavik.fresh.model.request.shopcar;

import com.evlavik.model.request.base.RequestBaseObject;

public class OrderPayRequestObject extends RequestBaseObject {

    public OrderPayRequestParam param;

    public OrderPayRequestParam getParam() {
        return param;
    }

    public void setParam(OrderPayRequestParam param) {
        this.param = param;
    }

}
