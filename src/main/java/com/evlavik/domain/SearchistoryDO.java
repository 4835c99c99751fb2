/*
 * Serializable record of one search history entry, holding only its name.
 */
package com.evlavik.domain;

import java.io.Serializable;

/**
 * 搜索历史
 */
public class SearchistoryDO implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
