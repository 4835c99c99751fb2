/*
 * Maps a reply whose "data" array holds objects with "problem" and "reply" strings onto a list of
 * DataListBean through fastjson.
 */
package com.evlavik.fresh.model.response.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class FAQResponseObject extends BaseResponseObject {

    @JSONField(name = "data")
    public List<DataListBean> data;

    public static class DataListBean {

        @JSONField(name = "problem")
        public String problem;
        @JSONField(name = "reply")
        public String reply;
    }
}
