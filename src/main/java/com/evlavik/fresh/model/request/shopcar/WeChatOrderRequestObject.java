/*
 * Request wrapper for a WeChatOrderRequestParam; unlike most sibling wrappers the field is
 * private, so it is reached only through getParam and setParam.
 */
package com.evlavik.fresh.model.request.shopcar;

import com.evlavik.model.request.base.RequestBaseObject;

public class WeChatOrderRequestObject extends RequestBaseObject {

    private WeChatOrderRequestParam param;

    public WeChatOrderRequestParam getParam() {
        return param;
    }

    public void setParam(WeChatOrderRequestParam param) {
        this.param = param;
    }

}
