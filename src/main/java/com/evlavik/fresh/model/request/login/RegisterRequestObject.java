/*
 * Registration request envelope: the common RequestBaseObject fields plus one
 * RegisterRequestParam, which stays null until setParam is called.
 */
package com.evlavik.fresh.model.request.login;

import com.evlavik.model.request.base.RequestBaseObject;

/**
 * 注册请求
 */
public class RegisterRequestObject extends RequestBaseObject {

    private RegisterRequestParam param;

    public RegisterRequestParam getParam() {
        return param;
    }

    public void setParam(RegisterRequestParam param) {
        this.param = param;
    }
}
