/*
 * Wraps one ArticlesCommentAcceptRequestParam in a RequestBaseObject, passing the reference
 * through getParam and setParam unchanged.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesCommentAcceptRequestObject extends  RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setParam runs.
	 */
	private ArticlesCommentAcceptRequestParam param  ;

	public ArticlesCommentAcceptRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesCommentAcceptRequestParam param) {
		this.param = param;
	}
}
