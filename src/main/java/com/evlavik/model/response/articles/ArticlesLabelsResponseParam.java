package com.evlavik.model.response.articles;

/**
 * 未使用（旧代码）
 */
public class ArticlesLabelsResponseParam {
}
