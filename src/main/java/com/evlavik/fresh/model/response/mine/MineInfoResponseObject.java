/*
 * Maps the single object under a reply's "data" key onto DataBean through fastjson; every field
 * but status is a String, so numeric-looking values such as balance and couponNum stay text and
 * need parsing before arithmetic.
 */
package com.evlavik.fresh.model.response.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

public class MineInfoResponseObject extends BaseResponseObject {

    @JSONField(name = "data")
    public DataBean data;

    public static class DataBean {

        @JSONField(name = "balance")
        public String balance;
        @JSONField(name = "couponNum")
        public String couponNum;
        @JSONField(name = "createdate")
        public String createdate;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "image")
        public String image;
        @JSONField(name = "openid")
        public String openid;
        @JSONField(name = "password")
        public String password;
        @JSONField(name = "paypass")
        public String paypass;
        @JSONField(name = "phone")
        public String phone;
        /**
         * The only int field here; a reply without this key leaves it at 0.
         */
        @JSONField(name = "status")
        public int status;
        @JSONField(name = "token")
        public String token;
        @JSONField(name = "username")
        public String username;
    }
}
