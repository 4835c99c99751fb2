/*
 * Serializable named group of GoodsDO items with an id; the goods list is held by reference and is
 * null until set.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 首页商品分组
 */
public class GroupDO implements Serializable {

    private String id;
    private String name;
    private List<GoodsDO> goodsList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GoodsDO> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsDO> goodsList) {
        this.goodsList = goodsList;
    }
}
