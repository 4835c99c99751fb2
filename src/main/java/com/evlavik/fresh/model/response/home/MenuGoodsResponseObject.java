/*
 * Same structure as GoodsListResponseObject, a page of GoodsDO with count and firstQueryTime,
 * except that the goods list sits in data.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.domain.GoodsDO;

import java.util.List;

public class MenuGoodsResponseObject extends BaseResponseObject {
    private List<GoodsDO> data;
    /**
     * Primitive int, so an unset count reads 0 rather than null.
     */
    private int count;
    private String firstQueryTime;

    public List<GoodsDO> getData() {
        return data;
    }

    public void setData(List<GoodsDO> data) {
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public String getFirstQueryTime() {
        return firstQueryTime;
    }

    public void setFirstQueryTime(String firstQueryTime) {
        this.firstQueryTime = firstQueryTime;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
