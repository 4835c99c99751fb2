/*
 * Wraps one ArticlesCommentZanRequestParam in a RequestBaseObject, passing the reference through
 * the accessors unchanged.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesCommentZanRequestObject extends  RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setParam runs.
	 */
	private ArticlesCommentZanRequestParam param  ;

	public ArticlesCommentZanRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesCommentZanRequestParam param) {
		this.param = param;
	}
}
