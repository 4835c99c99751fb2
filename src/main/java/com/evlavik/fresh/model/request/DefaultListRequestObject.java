/*
 * Request body for list calls that adds only a pagination object, which fastjson serializes under
 * the JSON key pagination.
 */
package com.evlavik.fresh.model.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class DefaultListRequestObject extends RequestBaseObject {

    @JSONField(name = "pagination")
    public DefaultPaginationParam pagination;
}
