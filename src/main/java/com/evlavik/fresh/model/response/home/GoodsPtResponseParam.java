/*
 * Serializable group-buy offer: offer id, goods id, group price, group size, joined count, end
 * time and the nested goods record. HomeFragment builds each card from num and price here plus
 * name, image, regular price and unit from goods.
 */
package com.evlavik.fresh.model.response.home;

import java.io.Serializable;

/**
 * 拼团商品
 */
public class GoodsPtResponseParam implements Serializable {

    private String id;
    private String goodsid;
    private double price;  // 拼团价
    private int num;  // 几人团
    private int teamCount;  // 已拼团人数
    /**
     * Kept as a String. HomeFragment passes it to DateUtils.getTimeCanBuy and blocks the card
     * click with a toast when that returns true.
     */
    private String endtime;  // yyyy-MM-dd HH:mm:ss
    private GoodsInfoResponseParam goods;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public GoodsInfoResponseParam getGoods() {
        return goods;
    }

    public void setGoods(GoodsInfoResponseParam goods) {
        this.goods = goods;
    }
}
