/*
 * Serializable base for request objects: five string fields, each with a plain getter and setter
 * and no validation. Subclasses such as the dictionary and city-list requests add a param payload
 * next to these.
 */
package com.evlavik.model.request.base;

import java.io.Serializable;

/**
 * 请求公共参数（设备号、平台、版本、token、用户id），由 HttpTool 填充
 */
public class RequestBaseObject implements Serializable {

    private String appDeviceNumber;
    private String platform;
    private String version;
    /**
     * Like every field here, it starts null and stays null until its setter runs. Nothing ties
     * token to userId.
     */
    private String token;
    private String userId;

    public String getAppDeviceNumber() {
        return appDeviceNumber;
    }

    public void setAppDeviceNumber(String appDeviceNumber) {
        this.appDeviceNumber = appDeviceNumber;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
