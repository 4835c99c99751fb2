/*
 * Maps a reply whose "data" key is a JSON array onto a list of DataBean, one per element, with
 * fastjson filling each field from the key named in its annotation.
 */
package com.evlavik.fresh.model.response.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class CouponResponseObject extends BaseResponseObject {

    /**
     * Stays null when the reply has no "data" key; an empty array gives an empty list.
     */
    @JSONField(name = "data")
    public List<DataBean> data;

    public static class DataBean {

        @JSONField(name = "couponid")
        public String couponid;
        @JSONField(name = "createdate")
        public String createdate;
        @JSONField(name = "end")
        public String end;
        @JSONField(name = "enddate")
        public String enddate;
        @JSONField(name = "fullmoney")
        public String fullmoney;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "info")
        public String info;
        @JSONField(name = "isdeleted")
        public String isdeleted;
        @JSONField(name = "memberid")
        public String memberid;
        @JSONField(name = "name")
        public String name;
        @JSONField(name = "num")
        public int num;
        @JSONField(name = "price")
        public double price;
        @JSONField(name = "start")
        public String start;
        @JSONField(name = "startdate")
        public String startdate;
        @JSONField(name = "status")
        public int status;
        /**
         * The annotation name must match the reply key letter for letter, so renaming the Java
         * field is harmless but changing the name string breaks the binding.
         */
        @JSONField(name = "titile")
        public String titile;
    }
}
