/*
 * Login request envelope: the common RequestBaseObject fields plus one LoginRequestParam, which
 * stays null until setParam is called.
 */
package com.evlavik.fresh.model.request.login;

import com.evlavik.model.request.base.RequestBaseObject;

/**
 * 登录请求
 */
public class LoginRequestObject extends RequestBaseObject {

    private LoginRequestParam param;

    public LoginRequestParam getParam() {
        return param;
    }

    public void setParam(LoginRequestParam param) {
        this.param = param;
    }
}
