/*
 * Wraps one ArticlesDelCommentRequestParam in a RequestBaseObject, and getParam returns the
 * reference that setParam stored.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesDelCommentRequestObject extends  RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until it is set.
	 */
	private ArticlesDelCommentRequestParam param  ;

	public ArticlesDelCommentRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesDelCommentRequestParam param) {
		this.param = param;
	}
}
