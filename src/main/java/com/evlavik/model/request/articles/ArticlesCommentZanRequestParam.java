package com.evlavik.model.request.articles;

/**
 * 未使用（旧代码）
 */
public class ArticlesCommentZanRequestParam {
}
