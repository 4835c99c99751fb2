/*
 * Paged list request in which a PaginationBaseObject and an ArticlesListRequestParam sit side by
 * side, each set and read through its own accessors.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.PaginationBaseObject;
import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesListRequestObject extends RequestBaseObject {
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null unless setPagination runs, since nothing here supplies a default page.
	 */
	private PaginationBaseObject pagination	 ;
	private ArticlesListRequestParam param  ;

	public ArticlesListRequestParam getParam() {
		return param;
	}

	public void setParam(ArticlesListRequestParam param) {
		this.param = param;
	}

	public PaginationBaseObject getPagination() {
		return pagination;
	}

	public void setPagination(PaginationBaseObject pagination) {
		this.pagination = pagination;
	}
}
