/*
 * Dictionary request: the common fields inherited from RequestBaseObject plus one AppDicInfoParam
 * payload, which may be null.
 */
package com.evlavik.model.request.appDicInfo;

import com.evlavik.model.request.base.RequestBaseObject;

/**
 * 字典查询请求
 */
public class AppDicInfoRequestObject extends RequestBaseObject {

    private AppDicInfoParam param;

    public AppDicInfoParam getParam() {
        return param;
    }

    public void setParam(AppDicInfoParam param) {
        this.param = param;
    }
}
