/*
 * Carries an ArticlesAddRequestParam on top of RequestBaseObject and passes that instance through
 * the accessors by reference.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesAddRequestObject extends RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until it is set.
	 */
	private ArticlesAddRequestParam param  ;

	public ArticlesAddRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesAddRequestParam param) {
		this.param = param;
	}
}
