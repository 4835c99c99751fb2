/*
 * Paged list request with one integer filter, status, inside the "param" object.
 */
package com.evlavik.fresh.model.request.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.fresh.model.request.DefaultListRequestObject;

public class OrderListRequestObject extends DefaultListRequestObject {

    @JSONField(name = "param")
    public ParamBean param;

    public static class ParamBean {
        /**
         * As a primitive, status is 0 when never set rather than absent.
         */
        @JSONField(name = "status")
        public int status;
    }
}
