package com.evlavik.common.model.request;

import com.evlavik.model.request.base.RequestBaseObject;

/**
 * 旧的请求基类
 */
public class BaseRequestObject extends RequestBaseObject {
}
