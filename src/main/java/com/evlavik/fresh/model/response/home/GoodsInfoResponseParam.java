/*
 * Serializable goods record for group-buy items. HomeFragment reads its name, imgurl, price and
 * mainunit to draw each group-buy card, and the same object can carry the data on to order
 * confirmation.
 */
package com.evlavik.fresh.model.response.home;

import java.io.Serializable;

/**
 * 拼团商品信息（也作确认订单的参数传递）
 */
public class GoodsInfoResponseParam implements Serializable {

    private String id;
    private String name;
    private String imgurl;
    /**
     * price is the regular price. HomeFragment shows it struck through as the formatted price
     * followed by 元/ and mainunit; for example, mainunit 斤 gives the formatted price then 元/斤.
     */
    private double price;
    private String mainunit;
    private String info;
    private String teamId;  // 拼团商品id
    /**
     * teamId and teamPrice sit beside the regular id and price, so a caller must pick the pair
     * that matches the kind of purchase.
     */
    private double teamPrice;  // 拼团价

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getMainunit() {
        return mainunit;
    }

    public void setMainunit(String mainunit) {
        this.mainunit = mainunit;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public double getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(double teamPrice) {
        this.teamPrice = teamPrice;
    }
}
