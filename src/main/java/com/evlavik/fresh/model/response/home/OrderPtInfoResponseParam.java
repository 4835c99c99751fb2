/*
 * Serializable record of one open group. It holds the group and team-goods ids, the leader's id,
 * name, phone and avatar, the size needed and reached, the remaining seconds, the group price, and
 * the goods name and image, each as a plain getter/setter pair.
 */
package com.evlavik.fresh.model.response.home;

import java.io.Serializable;

/**
 * 正在进行的团
 */
public class OrderPtInfoResponseParam implements Serializable {

    private String id;
    private String teamgoodsid;
    private String leaderid;
    private String leaderName;
    private String leaderPhone;
    private String leaderImgUrl;
    /**
     * endnum minus num gives the seats still open; for example, endnum 5 with num 3 leaves 2.
     */
    private int endnum;  // 成团人数
    private int num;  // 已参团人数
    /**
     * countTime is in seconds, so a timer working in milliseconds needs it multiplied by 1000; for
     * example, 3600 becomes 3600000.
     */
    private int countTime;  // 剩余秒数
    /**
     * teamPrice is a raw double with no rounding or currency applied; formatting is left to the
     * view.
     */
    private double teamPrice;
    private String goodsName;
    /**
     * goodsName and goodsImg are flat fields here, unlike GoodsPtResponseParam, which nests a
     * whole goods object.
     */
    private String goodsImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamgoodsid() {
        return teamgoodsid;
    }

    public void setTeamgoodsid(String teamgoodsid) {
        this.teamgoodsid = teamgoodsid;
    }

    public String getLeaderid() {
        return leaderid;
    }

    public void setLeaderid(String leaderid) {
        this.leaderid = leaderid;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }

    public String getLeaderPhone() {
        return leaderPhone;
    }

    public void setLeaderPhone(String leaderPhone) {
        this.leaderPhone = leaderPhone;
    }

    public String getLeaderImgUrl() {
        return leaderImgUrl;
    }

    public void setLeaderImgUrl(String leaderImgUrl) {
        this.leaderImgUrl = leaderImgUrl;
    }

    public int getEndnum() {
        return endnum;
    }

    public void setEndnum(int endnum) {
        this.endnum = endnum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getCountTime() {
        return countTime;
    }

    public void setCountTime(int countTime) {
        this.countTime = countTime;
    }

    public double getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(double teamPrice) {
        this.teamPrice = teamPrice;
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
}
