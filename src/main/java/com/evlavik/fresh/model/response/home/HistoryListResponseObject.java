/*
 * Response that adds a list of SearchistoryDO entries under dataList; the field stays null until
 * setDataList is called with a list.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.domain.SearchistoryDO;

import java.util.List;

public class HistoryListResponseObject extends BaseResponseObject {
    private List<SearchistoryDO> dataList;

    public List<SearchistoryDO> getDataList() {
        return dataList;
    }

    public void setDataList(List<SearchistoryDO> dataList) {
        this.dataList = dataList;
    }
}
