package com.evlavik.model.request.history;

/**
 * 未使用（旧代码）
 */
public class HistoryClearRequestParam {
}
