/*
 * Paged list of AccountInfoResponseParam records with a total count and a query time string;
 * unlike the goods lists, the count field here is named totalCount.
 */
package com.evlavik.fresh.model.response.login;

import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class AccountInfoResponseObject extends BaseResponseObject {
    private List<AccountInfoResponseParam> recordList;//	-Array-	余额变化列表
    /**
     * Primitive int, so it reads 0 until setTotalCount is called, while the list and the time
     * string default to null.
     */
    private int totalCount;//	-Number-	记录总数量
    private String firstQueryTime;//	-String-	查询时间戳

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getFirstQueryTime() {
        return firstQueryTime;
    }

    public void setFirstQueryTime(String firstQueryTime) {
        this.firstQueryTime = firstQueryTime;
    }

    public List<AccountInfoResponseParam> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<AccountInfoResponseParam> recordList) {
        this.recordList = recordList;
    }
}
