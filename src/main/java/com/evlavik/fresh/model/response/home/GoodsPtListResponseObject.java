/*
 * Response listing GoodsPtResponseParam entries in recordList; each entry has the same shape as
 * the record in GoodsPtDetailResponseObject.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class GoodsPtListResponseObject extends BaseResponseObject {
    private List<GoodsPtResponseParam> recordList;

    public List<GoodsPtResponseParam> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<GoodsPtResponseParam> recordList) {
        this.recordList = recordList;
    }
}
