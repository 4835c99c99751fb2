/*
 * Maps the object under a reply's "data" key onto OrderBean, a set of int fields filled by
 * fastjson.
 */
package com.evlavik.fresh.model.response.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

public class OrderCountResponseObject extends BaseResponseObject {

    @JSONField(name = "data")
    public OrderBean data;

    public static class OrderBean {

        /**
         * Each field is a primitive int, so a key missing from the reply reads as 0 rather than
         * null, and callers cannot tell absent from zero.
         */
        @JSONField(name = "cancelNum")
        public int cancelNum;
        @JSONField(name = "cartNum")
        public int cartNum;
        @JSONField(name = "doneNum")
        public int doneNum;
        @JSONField(name = "shNum")
        public int shNum;
        @JSONField(name = "shareNum")
        public int shareNum;
        @JSONField(name = "thNum")
        public int thNum;
        @JSONField(name = "waitPayNum")
        public int waitPayNum;
    }
}
