/*
 * Serializable bean of the values sent when paying for an order: delivery and address fields,
 * amounts, coupons, goods and two team ids. Every field is private and is read or written only
 * through a plain getter and setter, with no checks or conversions. Callers fill it with setters
 * before it is wrapped by OrderPayRequestObject.
 */
package com.evlavik.fresh.model.request.shopcar;

import java.io.Serializable;
import java.util.List;

public class OrderPayRequestParam implements Serializable {

    private String type;
    private String addr;
    /**
     * Primitive, so it reads 0 until setSendType is called.
     */
    private int sendType;
    private String cabId;
    /**
     * Amounts are kept as strings; nothing here parses payValue or compares it with totalVal.
     */
    private String payValue;
    private String totalVal;
    private String coupons;
    /**
     * setGoodData stores the given list itself, so later changes the caller makes to that list
     * show up here.
     */
    private List<String> goodData;
    private String prompt;
    private String teamGoodsId;
    private String teamOrderId;

    public String getTeamGoodsId() {
        return teamGoodsId;
    }

    public void setTeamGoodsId(String teamGoodsId) {
        this.teamGoodsId = teamGoodsId;
    }

    public String getTeamOrderId() {
        return teamOrderId;
    }

    public void setTeamOrderId(String teamOrderId) {
        this.teamOrderId = teamOrderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getCabId() {
        return cabId;
    }

    public void setCabId(String cabId) {
        this.cabId = cabId;
    }

    public String getPayValue() {
        return payValue;
    }

    public void setPayValue(String payValue) {
        this.payValue = payValue;
    }

    public String getTotalVal() {
        return totalVal;
    }

    public void setTotalVal(String totalVal) {
        this.totalVal = totalVal;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public List<String> getGoodData() {
        return goodData;
    }

    public void setGoodData(List<String> goodData) {
        this.goodData = goodData;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
