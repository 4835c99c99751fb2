/*
 * Page of GoodsDO items plus a count and a firstQueryTime string; MenuGoodsResponseObject has the
 * same three fields but names its list data.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.domain.GoodsDO;

import java.util.List;

public class GoodsListResponseObject extends BaseResponseObject {
    private List<GoodsDO> goodsList;//	-Array-	商品列表
    /**
     * Primitive int, so it reads 0 until set, while the list and the time string stay null.
     */
    private int count;//	-Number-	商品总数量
    private String firstQueryTime;

    public List<GoodsDO> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsDO> goodsList) {
        this.goodsList = goodsList;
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
