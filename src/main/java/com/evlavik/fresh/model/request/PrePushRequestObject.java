/*
 * Request body whose only content is the ArticlesAddRequestParam passed to its sole constructor.
 */
package com.evlavik.fresh.model.request;

import com.evlavik.model.request.articles.ArticlesAddRequestParam;
import com.evlavik.model.request.base.RequestBaseObject;

public class PrePushRequestObject extends RequestBaseObject {

    private static final long serialVersionUID = 1L;

    private ArticlesAddRequestParam param;

    /**
     * Stores the reference as given, and a null argument is accepted.
     */
    public PrePushRequestObject(ArticlesAddRequestParam param) {
        this.param = param;
    }
}
