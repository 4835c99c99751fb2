/*
 * Wraps one LabelsRequestParam in a RequestBaseObject, unlike ArticlesLabelsRequestObject, which
 * holds an ArticlesLabelsRequestParam instead.
 */
package com.evlavik.model.request.articles;

import com.evlavik.model.request.base.RequestBaseObject;

public class LabelsRequestObject extends RequestBaseObject {
    private static final long serialVersionUID = 2155081737339856440L;
    /**
     * Stays null until it is set.
     */
    private LabelsRequestParam param;

    public LabelsRequestParam getParam() {
        return param;
    }

    public void setParam(LabelsRequestParam param) {
        this.param = param;
    }
}
