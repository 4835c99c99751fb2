/*
 * Public-field user record that SaveUserTool writes to preferences as JSON and parses back, so the
 * field names become the stored keys.
 */
package com.evlavik.common.model.response;

import java.io.Serializable;

/**
 * 登录用户信息（公有字段，本地保存）
 */
public class LoginResponseParam implements Serializable {

    public String id;
    public String token;
    public String phone;
    public String paypass;
    public String username;
    public String image;
    public double balance;
    public int couponNum;  // 可用优惠券数
    public int newCount;   // 积分
}
