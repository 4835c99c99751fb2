package com.evlavik.model.request.history;

import com.evlavik.model.request.base.RequestBaseObject;

/**
 * 搜索历史列表请求
 */
public class HistoryListRequestObject extends RequestBaseObject {
}
