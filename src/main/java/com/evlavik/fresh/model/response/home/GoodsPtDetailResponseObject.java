/*
 * Detail reply combining one GoodsPtResponseParam record, a list of team orders and a list of
 * images.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class GoodsPtDetailResponseObject extends BaseResponseObject {
    /**
     * Same type as the entries of GoodsPtListResponseObject's recordList, so list items and this
     * record share one shape.
     */
    private GoodsPtResponseParam record;
    /**
     * Uses OrderPtInfoResponseParam, the same type OrderPtListResponseObject lists in its
     * recordList.
     */
    private List<OrderPtInfoResponseParam> teamOrderList;
    private List<GoodsImgResponseParam> imgList;

    public GoodsPtResponseParam getRecord() {
        return record;
    }

    public void setRecord(GoodsPtResponseParam record) {
        this.record = record;
    }

    public List<OrderPtInfoResponseParam> getTeamOrderList() {
        return teamOrderList;
    }

    public void setTeamOrderList(List<OrderPtInfoResponseParam> teamOrderList) {
        this.teamOrderList = teamOrderList;
    }

    public List<GoodsImgResponseParam> getImgList() {
        return imgList;
    }

    public void setImgList(List<GoodsImgResponseParam> imgList) {
        this.imgList = imgList;
    }
}
