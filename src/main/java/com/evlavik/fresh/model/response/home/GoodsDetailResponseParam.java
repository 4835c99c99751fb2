/*
 * Serializable goods detail: image URL, name, two prices, unit data and an HTML description, each
 * exposed as a plain getter/setter pair.
 */
package com.evlavik.fresh.model.response.home;

import java.io.Serializable;

/**
 * 商品详情
 */
public class GoodsDetailResponseParam implements Serializable {

    private String imgurl;
    private String name;
    /**
     * price and unitprice are separate doubles; nothing here derives one from the other or keeps
     * them consistent.
     */
    private double price;
    private double unitprice;  // 折合单价
    private String mainunit;
    /**
     * secnum is a String while both prices are doubles, so any arithmetic on it needs parsing by
     * the caller first.
     */
    private String secnum;
    private String secunit;
    /**
     * Because info is HTML text, it suits WebActivity with showType 0, which loads content as HTML
     * rather than as a URL.
     */
    private String info;  // HTML 描述

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(double unitprice) {
        this.unitprice = unitprice;
    }

    public String getMainunit() {
        return mainunit;
    }

    public void setMainunit(String mainunit) {
        this.mainunit = mainunit;
    }

    public String getSecnum() {
        return secnum;
    }

    public void setSecnum(String secnum) {
        this.secnum = secnum;
    }

    public String getSecunit() {
        return secunit;
    }

    public void setSecunit(String secunit) {
        this.secunit = secunit;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
