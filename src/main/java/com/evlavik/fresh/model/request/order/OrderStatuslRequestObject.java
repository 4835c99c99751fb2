/*
 * Request body with one string nested under "param", sent with the camel-case key "orderId".
 */
package com.evlavik.fresh.model.request.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class OrderStatuslRequestObject extends RequestBaseObject {

    @JSONField(name = "param")
    public ParamBean param;

    public static class ParamBean {
        @JSONField(name = "orderId")
        public String orderId;
    }
}
