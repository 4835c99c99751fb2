/*
 * Serializable pair of strings, an order id and an amount, used as the payload of
 * YEOrderRequestObject; both stay null until set through their plain setters.
 */
package com.evlavik.fresh.model.request.shopcar;

import java.io.Serializable;

public class TEOrderRequestParam implements Serializable {

    private String orderid;
    private String val;// 付款金额，当充值柜充值时，需要传递

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
