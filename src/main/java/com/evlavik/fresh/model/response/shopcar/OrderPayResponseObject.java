/*
 * Order placement response: the common BaseResponseObject fields plus the placed order's id as a
 * String.
 */
package com.evlavik.fresh.model.response.shopcar;

import com.evlavik.common.model.response.BaseResponseObject;

/**
 * 下单返回
 */
public class OrderPayResponseObject extends BaseResponseObject {

    private String orderid;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
