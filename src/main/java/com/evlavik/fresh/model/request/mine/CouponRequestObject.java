/*
 * Paged list request whose only filter is a single integer, nav, sent inside the "param" object.
 */
package com.evlavik.fresh.model.request.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.fresh.model.request.DefaultListRequestObject;

/**
 * Discription: 优惠券
 */
public class CouponRequestObject extends DefaultListRequestObject {

    @JSONField(name = "param")
    public ParamBean param;

    public static class ParamBean {
        /**
         * Being a primitive int, an unset nav stays 0, which is none of the listed values.
         */
        @JSONField(name = "nav")
        public int nav;// 1-未使用 2-已使用 3 已失效
    }
}
