/*
 * Response wrapper that adds a list of name/content dictionary items to the common status fields.
 */
package com.evlavik.common.model.response;

import java.util.List;

/**
 * 字典列表返回
 */
public class DataIndexResponseObject extends BaseResponseObject {

    /**
     * Stays null until set, so an absent list is null rather than empty.
     */
    private List<DataIndexResponseParam> recordList;

    public List<DataIndexResponseParam> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<DataIndexResponseParam> recordList) {
        this.recordList = recordList;
    }
}
