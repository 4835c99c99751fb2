package com.evlavik.model.request.articles;

/**
 * 文章列表参数（未使用）
 */
public class ArticlesListRequestParam {
}
