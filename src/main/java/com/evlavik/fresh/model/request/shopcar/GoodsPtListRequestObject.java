/*
 * Request wrapper that carries only pagination data and no param object; the field is public and
 * also reachable through its getter and setter.
 */
package com.evlavik.fresh.model.request.shopcar;

import com.evlavik.model.request.PaginationBaseObject;
import com.evlavik.model.request.base.RequestBaseObject;

public class GoodsPtListRequestObject extends RequestBaseObject {

    /**
     * 分页数据
     */
    public PaginationBaseObject pagination;

    public PaginationBaseObject getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBaseObject pagination) {
        this.pagination = pagination;
    }
}
