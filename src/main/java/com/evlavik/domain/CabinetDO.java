/*
 * Serializable record of one cabinet location: id, title, address, city id, start and end times,
 * contact phone and coordinates. Every field, lat and lon included, is a String, so any numeric or
 * time use needs parsing by the caller, and unset fields are null.
 */
package com.evlavik.domain;

import java.io.Serializable;

/**
 * 自提柜（门店）；lat/lon 为数字字符串
 */
public class CabinetDO implements Serializable {

    private String id;
    private String title;
    private String addr;
    private String cityid;
    private String startTime;
    private String endTime;
    private String linkphone;
    /**
     * Latitude and longitude are kept as text; parse them before any arithmetic.
     */
    private String lat;
    private String lon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
