/*
 * Wraps one ArticlesAddCommentRequestParam in a RequestBaseObject, and getParam returns the same
 * reference that setParam stored.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesAddCommentRequestObject extends  RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setParam runs, and nothing here checks the value.
	 */
	private ArticlesAddCommentRequestParam param  ;

	public ArticlesAddCommentRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesAddCommentRequestParam param) {
		this.param = param;
	}
}
