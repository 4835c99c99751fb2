/*
 * Serializable lookup fields recordId, commentId and smemberid, each a plain string stored and
 * returned exactly as given.
 */
package com.evlavik.model.request.articles;

import java.io.Serializable;

public class ArticlesInfoRequestParam implements Serializable  {
    private static final long serialVersionUID = 5363368282144290085L;
			private String recordId;
			/**
			 * Adds to the recordId and smemberid pair that ArticlesDelRequestParam also holds, and
			 * stays null unless setCommentId is called.
			 */
			private String commentId;
			private String smemberid;

		public String getSmemberid() {
			return smemberid;
		}

		public void setSmemberid(String smemberid) {
			this.smemberid = smemberid;
		}

	public String getRecordId() {
		return recordId;
	}


	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}


	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}
}
