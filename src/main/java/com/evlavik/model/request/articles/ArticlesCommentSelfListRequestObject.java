/*
 * Paged request wrapping ArticlesCommentSelfListRequestParam, with a pagination field beside the
 * one the param also carries.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.PaginationBaseObject;
import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesCommentSelfListRequestObject extends RequestBaseObject {
	/**
	 * This field is not linked to the param's pagination, and each one is set and read on its own.
	 */
	private PaginationBaseObject pagination	 ;
	private ArticlesCommentSelfListRequestParam param  ;

	public PaginationBaseObject getPagination() {
		return pagination;
	}

	public void setPagination(PaginationBaseObject pagination) {
		this.pagination = pagination;
	}

	public ArticlesCommentSelfListRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesCommentSelfListRequestParam param) {
		this.param = param;
	}
}
