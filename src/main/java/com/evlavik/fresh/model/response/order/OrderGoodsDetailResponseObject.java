/*
 * Maps a reply's "data" array onto DataBean entries through fastjson; every field, num and price
 * included, is kept as a String, so callers parse them before any arithmetic.
 */
package com.evlavik.fresh.model.response.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class OrderGoodsDetailResponseObject extends BaseResponseObject {

    @JSONField(name = "data")
    public List<DataBean> data;

    public static class DataBean {

        /**
         * These fields are Strings, while OrderGoodsListParam holds its own num and price as int
         * and double.
         */
        @JSONField(name = "actnum")
        public String actnum;
        @JSONField(name = "actprice")
        public String actprice;
        @JSONField(name = "goodsImg")
        public String goodsImg;
        @JSONField(name = "goodsName")
        public String goodsName;
        @JSONField(name = "goodsSecunit")
        public String goodsSecunit;
        @JSONField(name = "goodsid")
        public String goodsid;
        @JSONField(name = "num")
        public String num;
        @JSONField(name = "price")
        public String price;
    }
}
