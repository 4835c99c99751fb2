/*
 * Wraps one ArticlesCommentInfoRequestParam in a RequestBaseObject, and the accessors keep and
 * return that reference.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesCommentInfoRequestObject extends RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until it is set, and it carries the recordId and smemberid pair.
	 */
	private ArticlesCommentInfoRequestParam param  ;

	public ArticlesCommentInfoRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesCommentInfoRequestParam param) {
		this.param = param;
	}
}
