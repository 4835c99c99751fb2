/*
 * Paged request that carries its own PaginationBaseObject as well as an
 * ArticlesCommentListRequestParam, which holds a separate pagination of its own.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.PaginationBaseObject;
import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesCommentListRequestObject extends RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * This field is separate from param.getPagination(), and setting one leaves the other
	 * unchanged, so both can hold different values.
	 */
	private PaginationBaseObject pagination	;
	private ArticlesCommentListRequestParam param  ;

	public PaginationBaseObject getPagination() {
		return pagination;
	}

	public void setPagination(PaginationBaseObject pagination) {
		this.pagination = pagination;
	}

	public ArticlesCommentListRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesCommentListRequestParam param) {
		this.param = param;
	}
}
