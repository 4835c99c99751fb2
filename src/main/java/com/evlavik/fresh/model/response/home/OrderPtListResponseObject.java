/*
 * Response listing OrderPtInfoResponseParam entries in recordList, the same element type
 * GoodsPtDetailResponseObject uses for teamOrderList.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class OrderPtListResponseObject extends BaseResponseObject {
    private List<OrderPtInfoResponseParam> recordList;

    public List<OrderPtInfoResponseParam> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<OrderPtInfoResponseParam> recordList) {
        this.recordList = recordList;
    }
}
