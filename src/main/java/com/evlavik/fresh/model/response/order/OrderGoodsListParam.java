/*
 * Holds one element of the "list" array used by both OrderDetailResponseObject.OrdersBean and
 * OrderListResponseParam; fastjson fills it and its nested GoodsBean from the keys named in each
 * annotation.
 */
package com.evlavik.fresh.model.response.order;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OrderGoodsListParam implements Serializable {

    @JSONField(name = "actPrice")
    public double actPrice;
    @JSONField(name = "couponid")
    public String couponid;
    @JSONField(name = "goods")
    public GoodsBean goods;
    @JSONField(name = "goodsid")
    public String goodsid;
    @JSONField(name = "num")
    public int num;
    @JSONField(name = "price")
    public double price;

    /**
     * Serializable like its parent, since Java serialization of OrderGoodsListParam walks into the
     * goods field.
     */
    public static class GoodsBean implements Serializable{

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "imgurl")
        public String imgurl;
        @JSONField(name = "mainunit")
        public String mainunit;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "labelName")
        public String labelName;
    }
}
