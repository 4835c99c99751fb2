/*
 * Request body with three strings nested under "param" (phone, capatch and newpass), each sent
 * with its own field name as the key.
 */
package com.evlavik.fresh.model.request.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class WalletSafeRequestObject extends RequestBaseObject {

    @JSONField(name = "param")
    public ParamBean param;

    public static class ParamBean {
        @JSONField(name = "phone")
        public String phone;
        /**
         * The annotation fixes the JSON key as "capatch", spelled exactly this way.
         */
        @JSONField(name = "capatch")
        public String capatch;
        @JSONField(name = "newpass")
        public String newpass;
    }
}
