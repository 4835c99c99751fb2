/*
 * Wraps an ArticlesNewTempRequestParam, a type with no fields of its own, in a RequestBaseObject.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesNewTempRequestObject extends RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * May stay null, and the param it would hold carries no data.
	 */
	private ArticlesNewTempRequestParam param  ;

	public ArticlesNewTempRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesNewTempRequestParam param) {
		this.param = param;
	}
}
