/*
 * Wraps one ArticlesTopListRequestParam in a RequestBaseObject, and getParam returns the reference
 * that setParam stored.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesTopListRequestObject extends RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until it is set.
	 */
	private ArticlesTopListRequestParam param  ;

	public ArticlesTopListRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesTopListRequestParam param) {
		this.param = param;
	}
}
