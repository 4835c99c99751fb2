package com.evlavik.model.db;

/**
 * 未使用（旧代码）
 */
public class CasesModel {
}
