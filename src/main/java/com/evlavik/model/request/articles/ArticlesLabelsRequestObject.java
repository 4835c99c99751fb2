/*
 * Wraps one ArticlesLabelsRequestParam in a RequestBaseObject, and the accessors keep and return
 * that reference unchanged.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class ArticlesLabelsRequestObject extends RequestBaseObject {
    private static final long serialVersionUID = 2155081737339856440L;
    /**
     * Stays null until it is set.
     */
    private ArticlesLabelsRequestParam param;

    public ArticlesLabelsRequestParam getParam() {
        return param;
    }

    public void setParam(ArticlesLabelsRequestParam param) {
        this.param = param;
    }
}
