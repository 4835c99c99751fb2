/*
 * Serializable page and rows pair for paged requests; both are public fields and stay 0 until set.
 */
package com.evlavik.fresh.model.request;

import java.io.Serializable;

/**
 * 分页参数（公有字段，也可用 get/set）
 */
public class DefaultPaginationParam implements Serializable {

    public int page;
    public int rows;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}
