/*
 * Maps an order-detail reply: the top-level "orders" object becomes OrdersBean and "hjMoney"
 * becomes a double, and each entry of the order's "list" array is parsed into the shared
 * OrderGoodsListParam type. The outer class, OrdersBean, OrderGoodsListParam and its GoodsBean all
 * implement Serializable, so the order and its goods can go through Java serialization as long as
 * every nested type stays Serializable.
 */
package com.evlavik.fresh.model.response.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.io.Serializable;
import java.util.List;

public class OrderDetailResponseObject extends BaseResponseObject implements Serializable {

    @JSONField(name = "orders")
    public OrdersBean orders;
    @JSONField(name = "hjMoney")
    public double hjMoney;

    /**
     * Its serialized form depends on the computed serial version, which changes when fields are
     * added, removed or retyped, so copies serialized before such a change fail to read back.
     */
    public static class OrdersBean implements Serializable{

        @JSONField(name = "actBackPrice")
        public double actBackPrice;
        @JSONField(name = "actPrice")
        public double actPrice;
        @JSONField(name = "addr")
        public String addr;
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
        @JSONField(name = "kdcode")
        public String kdcode;
        @JSONField(name = "kdfee")
        public double kdfee;
        @JSONField(name = "kdname")
        public String kdname;
        @JSONField(name = "kfPhone")
        public String kfPhone;
        @JSONField(name = "lat")
        public double lat;
        @JSONField(name = "linkName")
        public String linkName;
        @JSONField(name = "linkPhone")
        public String linkPhone;
        @JSONField(name = "lon")
        public double lon;
        @JSONField(name = "money")
        public double money;
        @JSONField(name = "orderendtime")
        public String orderendtime;
        @JSONField(name = "ordertime")
        public String ordertime;
        @JSONField(name = "paystatus")
        public String paystatus;
        /**
         * paytype and shoppingbag are ints here but Strings in OrderListResponseParam, so the same
         * keys are read with different types depending on which reply is parsed.
         */
        @JSONField(name = "paytype")
        public int paytype;
        @JSONField(name = "sendType")
        public int sendType;
        @JSONField(name = "shoppingbag")
        public int shoppingbag;
        @JSONField(name = "shoppingbagprice")
        public double shoppingbagprice;
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "takestarttime")
        public String takestarttime;
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "list")
        public List<OrderGoodsListParam> list;

        @JSONField(name = "cabTitle")
        public String cabTitle;
    }
}
