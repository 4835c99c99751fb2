/*
 * Serializable holder for the requested dictionary types; the setter stores the given list
 * reference directly, without copying it.
 */
package com.evlavik.model.request.appDicInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 字典查询参数
 */
public class AppDicInfoParam implements Serializable {

    private List<String> requestType;

    public List<String> getRequestType() {
        return requestType;
    }

    public void setRequestType(List<String> requestType) {
        this.requestType = requestType;
    }
}
