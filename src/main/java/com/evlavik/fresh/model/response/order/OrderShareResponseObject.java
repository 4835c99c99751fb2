/*
 * Maps a reply with two top-level keys: "teamGoods", an object parsed into TeamGoodsBean with its
 * own nested "goods" object, and "memberList", an array parsed into MemberListBean entries. None
 * of the nested classes here implements Serializable. The nested GoodsBean is a separate class
 * from OrderGoodsListParam.GoodsBean despite the same simple name, so code using both needs
 * qualified names.
 */
package com.evlavik.fresh.model.response.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class OrderShareResponseObject extends BaseResponseObject {

    @JSONField(name = "teamGoods")
    public TeamGoodsBean teamGoods;
    /**
     * Null when "memberList" is absent, empty when the array is empty.
     */
    @JSONField(name = "memberList")
    public List<MemberListBean> memberList;

    public static class TeamGoodsBean {

        @JSONField(name = "createdate")
        public String createdate;
        @JSONField(name = "endtime")
        public String endtime;
        /**
         * Stays null when the reply omits "goods", so reaching into its fields then throws
         * NullPointerException.
         */
        @JSONField(name = "goods")
        public GoodsBean goods;
        @JSONField(name = "goodsid")
        public String goodsid;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "info")
        public String info;
        @JSONField(name = "isdeleted")
        public String isdeleted;
        @JSONField(name = "num")
        public int num;
        @JSONField(name = "price")
        public double price;
        @JSONField(name = "starttime")
        public String starttime;
        @JSONField(name = "title")
        public String title;

        /**
         * Declared static, so instances need no enclosing TeamGoodsBean and fastjson can construct
         * them on their own.
         */
        public static class GoodsBean {

            @JSONField(name = "imgurl")
            public String imgurl;
            @JSONField(name = "info")
            public String info;
            @JSONField(name = "limit")
            public int limit;
            @JSONField(name = "mainunit")
            public String mainunit;
            @JSONField(name = "name")
            public String name;
            @JSONField(name = "num")
            public int num;
            @JSONField(name = "price")
            public double price;
            @JSONField(name = "signid")
            public int signid;
            @JSONField(name = "sortnum")
            public int sortnum;
            @JSONField(name = "status")
            public String status;
            @JSONField(name = "storagecount")
            public int storagecount;
            @JSONField(name = "teamNum")
            public int teamNum;
            @JSONField(name = "teamPrice")
            public double teamPrice;
            @JSONField(name = "weight")
            public double weight;
        }
    }

    public static class MemberListBean {

        @JSONField(name = "image")
        public String image;
        @JSONField(name = "username")
        public String username;
    }
}
