/*
 * Serializable parameter holder shared by city cabinet lookups and add-to-cart calls. Each caller
 * fills only its own fields; for example, HomeFragment sets goodsid and num 1 and leaves cityid
 * null.
 */
package com.evlavik.fresh.model.request.address;

import java.io.Serializable;

/**
 * 按城市查自提柜 / 加入购物车的参数
 */
public class AddressRequestParam implements Serializable {

    private String cityid;
    private String goodsid;
    private int num;

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
