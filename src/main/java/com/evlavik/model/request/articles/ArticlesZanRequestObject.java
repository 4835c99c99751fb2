/*
 * Wraps one ArticlesZanRequestParam in a RequestBaseObject, passing the reference through the
 * accessors unchanged.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesZanRequestObject extends RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until setParam runs.
	 */
	private ArticlesZanRequestParam param  ;

	public ArticlesZanRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesZanRequestParam param) {
		this.param = param;
	}
}
