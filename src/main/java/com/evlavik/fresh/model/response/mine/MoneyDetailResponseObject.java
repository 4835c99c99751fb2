/*
 * Maps a reply's "data" array onto DataListBean entries through fastjson, one per element, in
 * reply order.
 */
package com.evlavik.fresh.model.response.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class MoneyDetailResponseObject extends BaseResponseObject {

    @JSONField(name = "data")
    public List<DataListBean> data;

    public static class DataListBean {

        @JSONField(name = "balance")
        public String balance;
        @JSONField(name = "createdate")
        public String createdate;
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "info")
        public String info;
        /**
         * num and balance are held as Strings, unlike type, so the text sent is kept as is and
         * must be parsed before arithmetic.
         */
        @JSONField(name = "num")
        public String num;
        @JSONField(name = "type")
        public int type;
    }
}
