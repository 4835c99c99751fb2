/*
 * Describes the pick-up code list reply: fastjson fills ordersList from the "ordersList" key, one
 * OrdersListBean per order, alongside the fields inherited from BaseResponseObject. Each
 * @JSONField name matches the JSON key exactly, so renaming a Java field does not change which key
 * it reads.
 */
package com.evlavik.fresh.model.response.pickgoods;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.io.Serializable;
import java.util.List;

/**
 * 提货码列表
 */

public class PickGoodsResponseObject extends BaseResponseObject implements Serializable {

    /**
     * Left null when the reply has no "ordersList" key, so callers must check it before iterating.
     */
    @JSONField(name = "ordersList")
    public List<OrdersListBean> ordersList;

    /**
     * Static nested, so it can be built without an outer instance; Serializable, so a single order
     * can be stored in a Bundle or Intent.
     */
    public static class OrdersListBean implements Serializable{

        @JSONField(name = "qrcode")
        public String qrcode;
        @JSONField(name = "address")
        public String address;
        @JSONField(name = "cabTitle")
        public String cabTitle;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "sendType")
        public String sendType;
        @JSONField(name = "createdate")
        public String createdate;
        @JSONField(name = "userid")
        public String userid;
        @JSONField(name = "ordertime")
        public String ordertime;
        @JSONField(name = "pickcode")
        public String pickcode;
        /**
         * The amount fields are doubles and stay 0.0 when their key is absent, as do status and
         * type at 0, because primitives cannot hold null.
         */
        @JSONField(name = "actbackprice")
        public double actbackprice;
        @JSONField(name = "shoppingbagprice")
        public double shoppingbagprice;
        @JSONField(name = "creator")
        public String creator;
        @JSONField(name = "actprice")
        public double actprice;
        @JSONField(name = "shoppingbag")
        public String shoppingbag;
        @JSONField(name = "kfPhone")
        public String kfPhone;
        @JSONField(name = "money")
        public double money;
        @JSONField(name = "paytype")
        public String paytype;
        @JSONField(name = "isdeleted")
        public String isdeleted;
        @JSONField(name = "addressid")
        public String addressid;
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "paystatus")
        public String paystatus;
        @JSONField(name = "takestarttime")
        public String takestarttime;
        @JSONField(name = "couponprice")
        public double couponprice;
    }

}
