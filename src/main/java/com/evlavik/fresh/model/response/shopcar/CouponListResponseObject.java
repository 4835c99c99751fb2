/*
 * Reply carrying the coupon list; the payload sits under data and is read through getData, which
 * returns null if the reply had none.
 */
package com.evlavik.fresh.model.response.shopcar;

import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

/**
 *
 * 优惠券列表
 */
public class CouponListResponseObject extends BaseResponseObject {

    private List<CouponInfoResponseParam> data;

    public List<CouponInfoResponseParam> getData() {
        return data;
    }

    public void setData(List<CouponInfoResponseParam> data) {
        this.data = data;
    }
}
