/*
 * Serializable coupon offered at checkout: id, face value, spending threshold, title, description
 * and validity bounds.
 */
package com.evlavik.fresh.model.response.shopcar;

import java.io.Serializable;

/**
 * 下单可用的优惠券
 */
public class CouponInfoResponseParam implements Serializable {

    private String id;
    /**
     * price is the amount off. With fullmoney 100 and price 10, an order reaching 100 qualifies
     * for 10 off, though this class performs no such check itself.
     */
    private double price;
    private double fullmoney;  // 满多少可用
    /**
     * The spelling titile runs through the field and both accessors, so callers must use getTitile
     * and setTitile.
     */
    private String titile;
    private String info;
    /**
     * start and end are Strings, so any date comparison needs parsing by the caller.
     */
    private String start;
    private String end;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getFullmoney() {
        return fullmoney;
    }

    public void setFullmoney(double fullmoney) {
        this.fullmoney = fullmoney;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
