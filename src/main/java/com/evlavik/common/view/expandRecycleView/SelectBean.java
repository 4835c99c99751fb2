package com.evlavik.common.view.expandRecycleView;

/**
 * 选择项 (页面只声明了该类型的字段, 未使用)
 */
public class SelectBean {
}
