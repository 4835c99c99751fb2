/*
 * Flash-sale payload wrapping a GoodsDO list; HomeFragment treats a null dataList like an empty
 * one and hides the section.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.domain.GoodsDO;
import java.io.Serializable;
import java.util.List;

/**
 * 限时抢购商品
 */
public class GoodsXsthResponseParam implements Serializable {

    private List<GoodsDO> dataList;

    public List<GoodsDO> getDataList() {
        return dataList;
    }

    public void setDataList(List<GoodsDO> dataList) {
        this.dataList = dataList;
    }
}
