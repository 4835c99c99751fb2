/*
 * Request to subscribe to or unsubscribe from a topic, as the class comment says, holding one
 * ArticlesAddSelectRequestParam by reference.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

/**
 * 订阅/取消订阅话题
 */
public class ArticlesAddSelectRequestObject  extends RequestBaseObject {
    /**
     * Stays null until setParam runs.
     */
    private ArticlesAddSelectRequestParam param  ;

    public ArticlesAddSelectRequestParam getParam() {
        return param;
    }

    public void setParam(ArticlesAddSelectRequestParam param) {
        this.param = param;
    }
}
