/*
 * Serializable set of login fields, each with an explicit fastjson key. It holds several
 * alternative sign-in inputs alongside an int loginType.
 */
package com.evlavik.fresh.model.request.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class LoginRequestParam implements Serializable {
    /**
     * Because this is a primitive int, it serializes as 0 when it is never assigned.
     */
    @JSONField(name = "loginType")
    public int loginType;

    @JSONField(name = "phone")
    public String phone;

    @JSONField(name = "openid")
    public String openid;

    @JSONField(name = "image")
    public String image;

    @JSONField(name = "username")
    public String username;

    @JSONField(name = "capatch")
    public String capatch;

    @JSONField(name = "password")
    public String password;
}
