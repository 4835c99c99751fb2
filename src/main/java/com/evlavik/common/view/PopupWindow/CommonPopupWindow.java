package com.evlavik.common.view.PopupWindow;

/**
 * 通用弹窗 (页面只声明了该类型的字段, 未使用)
 */
public class CommonPopupWindow {
}
