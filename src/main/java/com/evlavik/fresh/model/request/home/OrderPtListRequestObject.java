/*
 * Paged request body that reuses GoodsDetailRequestParam, so it sends the same id and teamgoodsid
 * fields alongside pagination. Both pagination and param are public fields that also have
 * accessors.
 */
package com.evlavik.fresh.model.request.home;

import com.evlavik.model.request.PaginationBaseObject;
import com.evlavik.model.request.base.RequestBaseObject;

public class OrderPtListRequestObject extends RequestBaseObject {

    /**
     * This pagination type comes from com.evlavik.model.request, not the common package.
     */
    public PaginationBaseObject pagination;
    /**
     * This type is shared with GoodsDetailRequestObject, so a change to that class changes this
     * request too.
     */
    public GoodsDetailRequestParam param;

    public PaginationBaseObject getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBaseObject pagination) {
        this.pagination = pagination;
    }

    public GoodsDetailRequestParam getParam() {
        return param;
    }

    public void setParam(GoodsDetailRequestParam param) {
        this.param = param;
    }
}
