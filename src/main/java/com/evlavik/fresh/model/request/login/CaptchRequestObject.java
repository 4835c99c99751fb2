/*
 * Request body on the common BaseRequestObject carrying one private CaptchRequestParam, which is
 * reached only through its getter and setter.
 */
package com.evlavik.fresh.model.request.login;

import com.evlavik.common.model.request.BaseRequestObject;

public class CaptchRequestObject extends BaseRequestObject {

    private CaptchRequestParam param;// 请求参数 封装类

    public CaptchRequestParam getParam() {
        return param;
    }

    public void setParam(CaptchRequestParam param) {
        this.param = param;
    }
}
