/*
 * Wraps an ArticlesAddTempRequestParam in a RequestBaseObject: setParam replaces the held
 * reference, and getParam returns it as stored.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesAddTempRequestObject extends RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until it is set.
	 */
	private ArticlesAddTempRequestParam param  ;

	public ArticlesAddTempRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesAddTempRequestParam param) {
		this.param = param;
	}
}
