/*
 * Serializable holder of four private string fields for login name, password, captcha and user
 * type.
 */
package com.evlavik.fresh.model.request;

import java.io.Serializable;

public class DemoRequestParam implements Serializable {
    private String loginName; // 登录名
    private String userPwd; //登录密码
    private String captch;// 验证码

    private String type;// 用户类型

}
