/*
 * Serializable phone, capatch and password strings, each bound to the JSON key of the same name
 * through fastjson annotations.
 */
package com.evlavik.fresh.model.request.login;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 注册
 */

public class RegisterRequestParam implements Serializable {

    @JSONField(name = "phone")
    public String phone;

    @JSONField(name = "capatch")
    public String capatch;

    @JSONField(name = "password")
    public String password;

    }
