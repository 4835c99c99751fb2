/*
 * Request body built on the common BaseRequestObject, holding a common-package
 * PaginationBaseObject and an AccountInfoRequestParam. Both fields are private and are reached
 * only through the getters and setters.
 */
package com.evlavik.fresh.model.request.login;

import com.evlavik.common.model.request.BaseRequestObject;
import com.evlavik.common.model.request.PaginationBaseObject;

public class AccountInfoRequestObject extends BaseRequestObject {

    private PaginationBaseObject pagination; // 分页对象
    private AccountInfoRequestParam param;// 请求参数 封装类

    public PaginationBaseObject getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBaseObject pagination) {
        this.pagination = pagination;
    }

    public AccountInfoRequestParam getParam() {
        return param;
    }

    public void setParam(AccountInfoRequestParam param) {
        this.param = param;
    }
}
