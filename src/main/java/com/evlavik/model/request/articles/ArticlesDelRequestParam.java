/*
 * Serializable recordId and smemberid pair carried by ArticlesDelRequestObject, and neither value
 * is validated or defaulted.
 */
package com.evlavik.model.request.articles;

import java.io.Serializable;

public class ArticlesDelRequestParam implements Serializable {
    /**
     * Shares its value with ArticlesInfoRequestParam, which is harmless because a serialized
     * stream also records the class name.
     */
    private static final long serialVersionUID = 5363368282144290085L;
		private String recordId;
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
}
