package com.evlavik.common.model.shopcart;

/**
 * 未使用（旧代码）
 */
public class ShopcartInfo {
}
