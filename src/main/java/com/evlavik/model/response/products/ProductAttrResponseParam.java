package com.evlavik.model.response.products;

/**
 * 未使用（旧代码）
 */
public class ProductAttrResponseParam {
}
