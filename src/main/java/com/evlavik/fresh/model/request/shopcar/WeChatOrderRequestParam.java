/*
 * Serializable payment and lookup parameters with one field for each id variant. The caller fills
 * only the id its call needs, and every field is a plain getter/setter pair with no checks.
 */
package com.evlavik.fresh.model.request.shopcar;

import java.io.Serializable;

/**
 * 支付参数：微信用 orderId，支付宝用 id，拼团详情用 ordersid
 */
public class WeChatOrderRequestParam implements Serializable {

    private String orderId;
    /**
     * tradeType and type are passed through as free strings; no value is validated here.
     */
    private String tradeType;
    private String type;
    private String id;
    private String ordersid;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrdersid() {
        return ordersid;
    }

    public void setOrdersid(String ordersid) {
        this.ordersid = ordersid;
    }
}
