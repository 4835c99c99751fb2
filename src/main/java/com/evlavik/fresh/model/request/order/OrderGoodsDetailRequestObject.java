/*
 * Request body holding one string nested under "param"; unlike the order detail request, its key
 * is "ordersid" rather than "id".
 */
package com.evlavik.fresh.model.request.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class OrderGoodsDetailRequestObject extends RequestBaseObject {

    @JSONField(name = "param")
    public ParamBean param;

    public static class ParamBean {
        @JSONField(name = "ordersid")
        public String ordersid;

    }
}
