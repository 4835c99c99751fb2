package com.evlavik.fresh.model.request.login;

/**
 * 未使用（旧代码）
 */
public class CaptchRequestParam {
}
