/*
 * Reads the top-level "ordersList" array into OrderListResponseParam entries; the field stays null
 * when the key is absent.
 */
package com.evlavik.fresh.model.response.order;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

public class OrderListResponseObject extends BaseResponseObject {

    @JSONField(name = "ordersList")
    public List<OrderListResponseParam> ordersList;

}
