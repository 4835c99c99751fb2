/*
 * Request body that pairs a pagination object from com.evlavik.model.request with a
 * GoodsTypeRequestParam. Both fields start null until their setters run.
 */
package com.evlavik.fresh.model.request;

import com.evlavik.model.request.PaginationBaseObject;
import com.evlavik.model.request.base.RequestBaseObject;

public class GoodsTypeRequestObject extends RequestBaseObject {

    /**
     * A fixed serial version keeps serialized instances compatible across changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private PaginationBaseObject pagination;

    private GoodsTypeRequestParam param;

    public PaginationBaseObject getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBaseObject pagination) {
        this.pagination = pagination;
    }

    public GoodsTypeRequestParam getParam() {
        return param;
    }

    public void setParam(GoodsTypeRequestParam param) {
        this.param = param;
    }
}
