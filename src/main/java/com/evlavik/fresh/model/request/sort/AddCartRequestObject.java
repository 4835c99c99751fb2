/*
 * Request body with a nested "param" object holding a goods id string and an integer count.
 */
package com.evlavik.fresh.model.request.sort;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.model.request.base.RequestBaseObject;

public class AddCartRequestObject extends RequestBaseObject {

    @JSONField(name = "param")
    public AddCartRequestParam param;

    public static class AddCartRequestParam {

        @JSONField(name = "goodsid")
        public String goodsid;
        /**
         * An unset num is a primitive 0, not absent.
         */
        @JSONField(name = "num")
        public int num;

    }
}
