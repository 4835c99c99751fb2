/*
 * Reads "orderid" from the reply's top level rather than from a nested "data" object.
 */
package com.evlavik.fresh.model.response.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

public class RechargeAddResponseObject extends BaseResponseObject {

    @JSONField(name = "orderid")
    public String orderid;
}
