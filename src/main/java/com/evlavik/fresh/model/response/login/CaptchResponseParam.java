/*
 * Serializable bean of nine user profile strings, with a getter and setter pair for each.
 * UserInfoResponseParam holds the same nine plus applyNo, weixinNo, drivingImg, licenseImg, money,
 * loginPwd and payPwd, and the two classes use the same names for the shared fields.
 */
package com.evlavik.fresh.model.response.login;

import java.io.Serializable;

public class CaptchResponseParam implements Serializable {
    private String userId;
    private String name;
    private String phone;
    private String remind;
    /**
     * Kept as a String, so status checks compare text with equals; == on two equal strings can
     * still be false.
     */
    private String checkStatus;
    private String imgurl;
    private String carId;
    private String carLongType;
    /**
     * Every field is a String and starts null; no setter checks or trims its input, so empty
     * strings pass through unchanged.
     */
    private String invitationCode;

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
}
