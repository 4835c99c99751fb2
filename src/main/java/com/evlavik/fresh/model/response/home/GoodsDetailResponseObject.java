/*
 * Goods detail reply with two independent parts: the goods record in data and its images in
 * fileList.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class GoodsDetailResponseObject extends BaseResponseObject {
    private GoodsDetailResponseParam data;
    /**
     * Same element type as GoodsPtDetailResponseObject's imgList, so one image shape serves both
     * detail replies.
     */
    private List<GoodsImgResponseParam> fileList;

    public List<GoodsImgResponseParam> getFileList() {
        return fileList;
    }

    public void setFileList(List<GoodsImgResponseParam> fileList) {
        this.fileList = fileList;
    }

    public GoodsDetailResponseParam getData() {
        return data;
    }

    public void setData(GoodsDetailResponseParam data) {
        this.data = data;
    }
}
