package com.evlavik.fresh.model.request.address;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.request.PaginationBaseObject;
import com.evlavik.model.request.base.RequestBaseObject;

public class AddressListRequestObject extends RequestBaseObject {

    /**
     * Uses the common PaginationBaseObject, not the one in com.evlavik.model.request used by the
     * other list requests.
     */
    @JSONField(name = "pagination")
    public PaginationBaseObject pagination;

    public PaginationBaseObject getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBaseObject pagination) {
        this.pagination = pagination;
    }


}
