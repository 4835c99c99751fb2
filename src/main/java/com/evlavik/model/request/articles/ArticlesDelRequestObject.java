/*
 * Wraps an ArticlesDelRequestParam, which holds a recordId and an smemberid, in a
 * RequestBaseObject.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesDelRequestObject  extends RequestBaseObject{
    /**
     * Three other request objects here use the same value, which causes no clash because
     * serialization also tells classes apart by name.
     */
    private static final long serialVersionUID = 2155081737339856440L;
	private ArticlesDelRequestParam param  ;

    public ArticlesDelRequestParam getParam() {
        return param;
    }

    public void setParam(ArticlesDelRequestParam param) {
        this.param = param;
    }
}
