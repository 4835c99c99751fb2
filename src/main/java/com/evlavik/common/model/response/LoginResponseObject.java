/*
 * Response wrapper whose data field carries the user details, as the same LoginResponseParam type
 * that SaveUserTool stores.
 */
package com.evlavik.common.model.response;

/**
 * 登录 / 用户信息返回
 */
public class LoginResponseObject extends BaseResponseObject {

    private LoginResponseParam data;

    public LoginResponseParam getData() {
        return data;
    }

    public void setData(LoginResponseParam data) {
        this.data = data;
    }
}
