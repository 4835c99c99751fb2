/*
 * Serializable pair of strings, a comment record ID and smemberid, held as the param of
 * ArticlesCommentInfoRequestObject.
 */
package com.evlavik.model.request.articles;

import java.io.Serializable;

public class ArticlesCommentInfoRequestParam implements Serializable {
	/**
	 * The version is pinned explicitly, so the serialized class version does not rest on the
	 * computed default.
	 */
	private static final long serialVersionUID = 1L;


	private String recordId;//评论ID

	private String smemberid;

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
