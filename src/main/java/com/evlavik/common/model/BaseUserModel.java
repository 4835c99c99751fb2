package com.evlavik.common.model;

/**
 * 未使用（旧代码）
 */
public class BaseUserModel {
}
