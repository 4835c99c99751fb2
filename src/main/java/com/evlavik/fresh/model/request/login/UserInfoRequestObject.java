/*
 * Request body on the common BaseRequestObject holding one private UserInfoRequestParam, which
 * stays null until setParam is called.
 */
package com.evlavik.fresh.model.request.login;

import com.evlavik.common.model.request.BaseRequestObject;

/**
 * 用户 查询的请求参数
 */

public class UserInfoRequestObject extends BaseRequestObject {

    private UserInfoRequestParam param;// 请求参数 封装类

    public UserInfoRequestParam getParam() {
        return param;
    }

    public void setParam(UserInfoRequestParam param) {
        this.param = param;
    }
}
