/*
 * Maps the object under a reply's "data" key onto DataBean through fastjson, alongside the fields
 * that BaseResponseObject carries.
 */
package com.evlavik.fresh.model.response.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

public class CheckUpdateResponseObject extends BaseResponseObject {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "info")
        public String info;
        @JSONField(name = "isNeedUpdate")
        public int isNeedUpdate;
        @JSONField(name = "type")
        public int type;
        @JSONField(name = "updateUrl")
        public String updateUrl;
    }
}
