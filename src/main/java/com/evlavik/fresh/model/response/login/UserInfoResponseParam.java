/*
 * Serializable bean of sixteen user profile strings, each with a getter and setter that store and
 * return the value unchanged. It extends the nine fields of CaptchResponseParam with applyNo,
 * weixinNo, drivingImg, licenseImg, money, loginPwd and payPwd, and the shared fields keep the
 * same names.
 */
package com.evlavik.fresh.model.response.login;

import java.io.Serializable;

public class UserInfoResponseParam implements Serializable {
    private String userId;
    /**
     * The accessors for applyNo and weixinNo come first, ahead of userId, but accessor order has
     * no effect on the bean properties they expose.
     */
    private String applyNo;
    private String name;
    private String weixinNo;
    private String phone;
    private String remind;
    /**
     * Text here, as in CaptchResponseParam, so compare it with equals, not ==.
     */
    private String checkStatus;
    private String imgurl;
    private String carId;
    private String carLongType;
    private String invitationCode;
    /**
     * Like imgurl, drivingImg and licenseImg are plain strings, so each value is kept in whatever
     * form it was received.
     */
    private String drivingImg;
    private String licenseImg;
    /**
     * Held as a String, not a number, so arithmetic or comparison needs parsing first; for
     * example, "12.50" becomes 12.50 only after new BigDecimal(money), and a null or blank value
     * fails that parse.
     */
    private String money;
    private String loginPwd;
    private String payPwd;

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getWeixinNo() {
        return weixinNo;
    }

    public void setWeixinNo(String weixinNo) {
        this.weixinNo = weixinNo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarLongType() {
        return carLongType;
    }

    public void setCarLongType(String carLongType) {
        this.carLongType = carLongType;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getDrivingImg() {
        return drivingImg;
    }

    public void setDrivingImg(String drivingImg) {
        this.drivingImg = drivingImg;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
