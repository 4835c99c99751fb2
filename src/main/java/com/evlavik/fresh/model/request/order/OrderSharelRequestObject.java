/*
 * Request body with one string nested under "param"; the annotation keeps the key as "Id" with a
 * capital I.
 */
package com.evlavik.fresh.model.request.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class OrderSharelRequestObject extends RequestBaseObject {

    @JSONField(name = "param")
    public ParamBean param;

    public static class ParamBean {
        @JSONField(name = "Id")
        public String Id;
    }
}
