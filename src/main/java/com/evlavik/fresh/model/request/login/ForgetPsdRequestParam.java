/*
 * Phone, capatch and password strings, each given its JSON key explicitly for fastjson.
 */
package com.evlavik.fresh.model.request.login;

import com.alibaba.fastjson.annotation.JSONField;

public class ForgetPsdRequestParam {
    @JSONField(name = "phone")
    public String phone;

    @JSONField(name = "capatch")
    public String capatch;

    @JSONField(name = "password")
    public String password;

}
