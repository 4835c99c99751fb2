package com.evlavik.fresh.model.response.login;

/**
 * 未使用（旧代码）
 */
public class AccountInfoResponseParam {
}
