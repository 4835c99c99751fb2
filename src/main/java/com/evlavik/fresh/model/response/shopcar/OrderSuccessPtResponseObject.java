/*
 * Reply wrapper for a group-buy order result; the whole detail is one OrderSuccessPtResponseParam
 * held in data, null until set.
 */
package com.evlavik.fresh.model.response.shopcar;

import com.evlavik.common.model.response.BaseResponseObject;

/**
 * 订单拼团
 */

public class OrderSuccessPtResponseObject extends BaseResponseObject {


    private OrderSuccessPtResponseParam data;

    public OrderSuccessPtResponseParam getData() {
        return data;
    }

    public void setData(OrderSuccessPtResponseParam data) {
        this.data = data;
    }
}
