/*
 * Single image entry holding only a fileurl string, used by the image lists of both goods detail
 * replies.
 */
package com.evlavik.fresh.model.response.home;

import java.io.Serializable;

public class GoodsImgResponseParam implements Serializable {
    private String fileurl;

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }
}
