/*
 * Serializable criteria for listing comments, made of an article recordId, an smemberid and a
 * PaginationBaseObject, each stored as given.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.PaginationBaseObject;

import java.io.Serializable;

public class ArticlesCommentListRequestParam implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * This is separate from the pagination field of ArticlesCommentListRequestObject, and neither
	 * value is copied into the other.
	 */
	private PaginationBaseObject pagination	;
	private String recordId;//文章ID

	private String smemberid;

	public PaginationBaseObject getPagination() {
		return pagination;
	}

	public void setPagination(PaginationBaseObject pagination) {
		this.pagination = pagination;
	}

	/**
	 * The name matches the field in ArticlesCommentInfoRequestParam, but here it identifies an
	 * article rather than a comment.
	 */
	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getSmemberid() {
		return smemberid;
	}

	public void setSmemberid(String smemberid) {
		this.smemberid = smemberid;
	}
}
