/*
 * Request body on the common BaseRequestObject holding one private ProvinceRequestParam, which is
 * set and read only through its accessors.
 */
package com.evlavik.fresh.model.request.login;

import com.evlavik.common.model.request.BaseRequestObject;

/**
 * 省地址 查询的请求参数
 */

public class ProvinceRequestObject extends BaseRequestObject {

    private ProvinceRequestParam param;// 请求参数 封装类

    public ProvinceRequestParam getParam() {
        return param;
    }

    public void setParam(ProvinceRequestParam param) {
        this.param = param;
    }
}
