/*
 * Request body that sends a ForgetPsdRequestParam under the JSON key param.
 */
package com.evlavik.fresh.model.request.login;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class FogetPsdRequestObject extends RequestBaseObject {

    @JSONField(name = "param")
    public ForgetPsdRequestParam param;


}
