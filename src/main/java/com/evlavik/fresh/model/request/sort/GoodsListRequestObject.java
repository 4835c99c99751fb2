/*
 * Request body for a goods list query: a "param" object with category and name filters plus a
 * "pagination" object. Both fields are public and annotated, and they also have getters and
 * setters that touch the same references. The caller has to set each one, because both start out
 * null.
 */
package com.evlavik.fresh.model.request.sort;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.fresh.model.request.DefaultPaginationParam;
import com.evlavik.model.request.base.RequestBaseObject;

public class GoodsListRequestObject extends RequestBaseObject {

    /**
     * Null until set; every filter inside is a string, and this class checks none of them.
     */
    @JSONField(name = "param")
    public GoodsListRequestParam param;
    @JSONField(name = "pagination")
    public DefaultPaginationParam pagination;

    public GoodsListRequestParam getParam() {
        return param;
    }

    public void setParam(GoodsListRequestParam param) {
        this.param = param;
    }

    public DefaultPaginationParam getPagination() {
        return pagination;
    }

    public void setPagination(DefaultPaginationParam pagination) {
        this.pagination = pagination;
    }

    /**
     * Each filter is a public annotated field that also has a getter and setter, so setting the
     * field directly or through its setter changes the same value.
     */
    public static class GoodsListRequestParam {

        /**
         * 父列表id
         */
        @JSONField(name = "parentCateId")
        public String parentCateId;

        @JSONField(name = "cateid")
        public String cateid;
        @JSONField(name = "name")
        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCateid() {
            return cateid;
        }

        public void setCateid(String cateid) {
            this.cateid = cateid;
        }

        public String getParentCateId() {
            return parentCateId;
        }

        public void setParentCateId(String parentCateId) {
            this.parentCateId = parentCateId;
        }
    }
}
