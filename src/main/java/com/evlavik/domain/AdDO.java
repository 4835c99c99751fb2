/*
 * Serializable holder for one ad image URL, read and written through its getter and setter.
 */
package com.evlavik.domain;

import java.io.Serializable;

/**
 * 首页广告图
 */
public class AdDO implements Serializable {

    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
