package com.evlavik.common.model.request;

import java.io.Serializable;

/**
 * 分页参数：page 从 1 开始，rows 每页条数
 */
public class PaginationBaseObject implements Serializable {

    private int page;
    private int rows;
    private String firstQueryTime;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getFirstQueryTime() {
        return firstQueryTime;
    }

    public void setFirstQueryTime(String firstQueryTime) {
        this.firstQueryTime = firstQueryTime;
    }
}
