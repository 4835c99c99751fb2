/*
 * Serializable cart line: cart row id, goods id, name, image, label, price, quantity, stock, and
 * two int codes for validity and selection.
 */
package com.evlavik.fresh.model.response.shopcar;

import java.io.Serializable;

/**
 * 购物车商品行
 */
public class ShopCarInfoResponseParam implements Serializable {

    /**
     * id identifies the cart row and is distinct from goodsid, which names the product; cart edits
     * and deletes are keyed by the row id.
     */
    private String id;
    private String goodsid;
    private String goodsName;
    private String imgUrl;
    private String lableName;
    private double goodsPrice;
    /**
     * num and goodsStock are independent ints; nothing here keeps num at or below goodsStock.
     */
    private int num;
    private int goodsStock;
    private int status;  // 0 正常 1 失效
    /**
     * type has three documented states against status's two, so a boolean cannot stand in for it
     * without losing the not-selectable case 2.
     */
    private int type;  // 1 选中 0 未选 2 不可选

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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(int goodsStock) {
        this.goodsStock = goodsStock;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
