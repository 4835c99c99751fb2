/*
 * Request wrapper whose only payload is a CouponAbleRequestParam; the public field and its getter
 * and setter read and write the same reference.
 */
package com.evlavik.fresh.model.request.shopcar;

import com.evlavik.model.request.base.RequestBaseObject;

public class CouponAbleRequestObject extends RequestBaseObject {

    public CouponAbleRequestParam param;

    public CouponAbleRequestParam getParam() {
        return param;
    }

    public void setParam(CouponAbleRequestParam param) {
        this.param = param;
    }

}
