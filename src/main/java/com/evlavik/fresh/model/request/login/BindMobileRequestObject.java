/*
 * Request body whose nested static paramBean holds a phone and a capatch string, each mapped to
 * its JSON key by fastjson.
 */
package com.evlavik.fresh.model.request.login;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class BindMobileRequestObject extends RequestBaseObject {

    @JSONField(name = "param")
    public paramBean param;

    /**
     * Because the class is static, it can be created without an enclosing BindMobileRequestObject.
     */
    public static class paramBean {
        @JSONField(name = "phone")
        public String phone;
        @JSONField(name = "capatch")
        public String capatch;
 }
}
