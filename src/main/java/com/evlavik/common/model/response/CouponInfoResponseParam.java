/*
 * Serializable bean describing one coupon in the list handed to the coupon dialog. Amounts are
 * held as doubles and validity dates as text. It has no logic, and each getter returns its stored
 * field unchanged.
 */
package com.evlavik.common.model.response;

import java.io.Serializable;

/**
 * 登录赠送的优惠券（领券弹窗）
 */
public class CouponInfoResponseParam implements Serializable {

    /**
     * The identifier is a String, so callers compare it with equals rather than ==.
     */
    private String couponid;
    /**
     * The three amounts default to 0.0 when unset, so an unset value cannot be told apart from a
     * real zero.
     */
    private double money;
    private double price;
    private double fullmoney;
    private String titile;
    private String info;
    /**
     * Dates are held as text, and nothing in this class parses them.
     */
    private String startdateStr;
    private String enddateStr;

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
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

    public String getStartdateStr() {
        return startdateStr;
    }

    public void setStartdateStr(String startdateStr) {
        this.startdateStr = startdateStr;
    }

    public String getEnddateStr() {
        return enddateStr;
    }

    public void setEnddateStr(String enddateStr) {
        this.enddateStr = enddateStr;
    }
}
