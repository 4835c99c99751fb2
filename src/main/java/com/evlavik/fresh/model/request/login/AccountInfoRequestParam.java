package com.evlavik.fresh.model.request.login;

import java.io.Serializable;

/**
 * 用户 查询的请求参数
 */

public class AccountInfoRequestParam implements Serializable {
}
