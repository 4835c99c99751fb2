/*
 * Wraps one text field, "problem", in a nested bean that fastjson writes under the "param" key of
 * the request.
 */
package com.evlavik.fresh.model.request.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class AddAdviceRequestObject extends RequestBaseObject {

    @JSONField(name = "param")
    public ParamBean param;

    public static class ParamBean {
        @JSONField(name = "problem")
        public String problem;
    }
}
