/*
 * Holds the detail of one group-buy order result: two prices, an end count, goods name and image,
 * the team goods id, a share link and a list of OrderPersonPtResponseParam entries. Each value is
 * reached through a plain getter and setter pair. Fields are declared between the accessors, but
 * where they are placed has no effect on behaviour.
 */
package com.evlavik.fresh.model.response.shopcar;

import java.io.Serializable;
import java.util.List;

/**
 * 拼团详情
 */

public class OrderSuccessPtResponseParam implements Serializable {

    /**
     * price and teamPrice are separate doubles; each is 0.0 when never set, so a zero cannot be
     * told apart from a missing value.
     */
    private double price;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(double teamPrice) {
        this.teamPrice = teamPrice;
    }

    private double teamPrice;
    private int endNum;

    public int getEndNum() {
        return endNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    private String goodsName;
    private String goodsImg;

    public String getTeamgoodsid() {
        return teamgoodsid;
    }

    public void setTeamgoodsid(String teamgoodsid) {
        this.teamgoodsid = teamgoodsid;
    }

    private String teamgoodsid;
    private String shareLink;


    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    /**
     * Null until setList is called; the getter hands back the same list instance, so changes made
     * by a caller are seen here.
     */
    private List<OrderPersonPtResponseParam> list;

    public List<OrderPersonPtResponseParam> getList() {
        return list;
    }

    public void setList(List<OrderPersonPtResponseParam> list) {
        this.list = list;
    }
}
