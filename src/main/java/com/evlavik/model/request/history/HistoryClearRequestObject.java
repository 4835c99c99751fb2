package com.evlavik.model.request.history;

import com.evlavik.model.request.base.RequestBaseObject;

/**
 * 清空搜索历史请求
 */
public class HistoryClearRequestObject extends RequestBaseObject {
}
