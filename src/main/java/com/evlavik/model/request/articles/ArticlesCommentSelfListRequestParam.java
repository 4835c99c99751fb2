/*
 * Serializable criteria holding a memberId, a type string and a PaginationBaseObject, which the
 * accessors store and return as given.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.PaginationBaseObject;

import java.io.Serializable;

public class ArticlesCommentSelfListRequestParam implements Serializable {
	/**
	 * Spelled memberId, unlike the smemberid field in ArticlesCommentListRequestParam and
	 * ArticlesDelRequestParam.
	 */
	private   String  memberId;
	/**
	 * A free-form string, with no allowed values enforced here.
	 */
	private   String type;
	private   PaginationBaseObject pagination	  ;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public PaginationBaseObject getPagination() {
		return pagination;
	}

	public void setPagination(PaginationBaseObject pagination) {
		this.pagination = pagination;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
}
