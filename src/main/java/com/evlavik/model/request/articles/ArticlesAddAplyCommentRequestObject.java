/*
 * Wraps one ArticlesAddAplyCommentRequestParam in a RequestBaseObject, and the accessors store and
 * return that reference unchanged, with no copy.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesAddAplyCommentRequestObject extends  RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setParam runs, and no default is built here.
	 */
	private ArticlesAddAplyCommentRequestParam param  ;

	public ArticlesAddAplyCommentRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesAddAplyCommentRequestParam param) {
		this.param = param;
	}
}
