/*
 * Carries the inherited common fields plus an SyhRequireSelectRequestParam payload. That payload
 * declares no fields, so only the common fields hold data.
 */
package com.evlavik.model.request.syhRequirement;

import com.evlavik.model.request.base.RequestBaseObject;

/**
 * 城市列表请求
 */
public class SyhRequireSelectRequestObject extends RequestBaseObject {

    private SyhRequireSelectRequestParam param;

    public SyhRequireSelectRequestParam getParam() {
        return param;
    }

    public void setParam(SyhRequireSelectRequestParam param) {
        this.param = param;
    }
}
