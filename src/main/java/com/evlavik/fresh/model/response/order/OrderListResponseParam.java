/*
 * Holds one element of the "ordersList" array; fastjson fills it by the annotation names, and its
 * "list" array reuses OrderGoodsListParam, the same element type the order-detail reply uses. It
 * implements Serializable, so every field type, including that list's elements, must stay
 * Serializable for instances to serialize.
 */
package com.evlavik.fresh.model.response.order;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class OrderListResponseParam implements Serializable {

    @JSONField(name = "address")
    public String address;
    @JSONField(name = "addressid")
    public String addressid;
    @JSONField(name = "couponprice")
    public double couponprice;
    @JSONField(name = "createdate")
    public String createdate;
    @JSONField(name = "id")
    public String id;
    @JSONField(name = "money")
    public double money;
    @JSONField(name = "ordertime")
    public String ordertime;
    @JSONField(name = "paystatus")
    public String paystatus;
    /**
     * String here, though the detail reply reads the same key as int.
     */
    @JSONField(name = "paytype")
    public String paytype;
    @JSONField(name = "qrcode")
    public String qrcode;
    @JSONField(name = "shoppingbag")
    public String shoppingbag;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "list")
    public List<OrderGoodsListParam> list;

    @JSONField(name = "cabTitle")
    public String cabTitle;
    @JSONField(name = "kfPhone")
    public String kfPhone;
    @JSONField(name = "sendType")
    public int sendType;
}
