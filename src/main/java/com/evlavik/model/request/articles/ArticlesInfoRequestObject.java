/*
 * Wraps an ArticlesInfoRequestParam, which adds a commentId to the recordId and smemberid pair, in
 * a RequestBaseObject.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesInfoRequestObject extends RequestBaseObject {
    private static final long serialVersionUID = 2155081737339856440L;
    /**
     * Stays null until setParam runs.
     */
    private ArticlesInfoRequestParam param;

    public ArticlesInfoRequestParam getParam() {
        return param;
    }

    public void setParam(ArticlesInfoRequestParam param) {
        this.param = param;
    }
}
