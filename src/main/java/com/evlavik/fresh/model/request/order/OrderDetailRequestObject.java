/*
 * Request body holding one string, id, nested under the "param" key; nothing here validates it.
 */
package com.evlavik.fresh.model.request.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class OrderDetailRequestObject extends RequestBaseObject {

    @JSONField(name = "param")
    public ParamBean param;

    public static class ParamBean {
        @JSONField(name = "id")
        public String id;

    }
}
