/*
 * Immutable goods id and quantity pair, set once in the constructor and read through getters when
 * asking which coupons apply.
 */
package com.evlavik.fresh.model.request.shopcar;

import java.io.Serializable;

/**
 * 查可用优惠券时的商品及数量
 */
public class GoodsRequestParam implements Serializable {

    private String goodsid;
    private int num;

    public GoodsRequestParam(String goodsid, int num) {
        this.goodsid = goodsid;
        this.num = num;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public int getNum() {
        return num;
    }
}
