/*
 * Request body for saving an address, with its parameters serialized by fastjson under the JSON
 * key param.
 */
package com.evlavik.fresh.model.request.address;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class AddressSaveRequestObject extends RequestBaseObject {
    @JSONField(name = "param")
    public AddressSaveRequestParam param;

}
