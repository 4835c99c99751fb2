/*
 * Request body that sends a single string id, baseid, nested under the "param" key.
 */
package com.evlavik.fresh.model.request.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class RechargeAddRequestObject extends RequestBaseObject {

    @JSONField(name = "param")
    public ParamBean param;

    /**
     * The class does no checks, so baseid is sent as null if never set.
     */
    public static class ParamBean {
        @JSONField(name = "baseid")
        public String baseid;// 货币id（即充值id）
    }
}
