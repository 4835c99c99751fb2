/*
 * Maps a reply's "data" array onto DataListBean entries through fastjson.
 */
package com.evlavik.fresh.model.response.mine;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class MoneyRechargeResponseObject extends BaseResponseObject {

    @JSONField(name = "data")
    public List<DataListBean> data;

    public static class DataListBean {

        @JSONField(name = "givingMoney")
        public String givingMoney;
        @JSONField(name = "id")
        public String id;
        /**
         * Defaults to false when the key is absent; nothing in this class changes it after
         * parsing.
         */
        @JSONField(name = "isChoose")
        public boolean isChoose;
        @JSONField(name = "money")
        public String money;
    }
}
