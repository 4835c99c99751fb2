/*
 * Serializable holder for a list of GoodsRequestParam items; build it empty and call setGoodsList,
 * or pass the list straight to the constructor.
 */
package com.evlavik.fresh.model.request.shopcar;

import java.io.Serializable;
import java.util.List;

public class CouponAbleRequestParam implements Serializable {

    /**
     * Null after the no-arg constructor; the constructor and the setter both keep the caller's
     * list itself, not a copy.
     */
    private List<GoodsRequestParam> goodsList;

    public CouponAbleRequestParam() {
    }

    public CouponAbleRequestParam(List<GoodsRequestParam> goodsList) {
        this.goodsList = goodsList;
    }

    public List<GoodsRequestParam> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsRequestParam> goodsList) {
        this.goodsList = goodsList;
    }
}
