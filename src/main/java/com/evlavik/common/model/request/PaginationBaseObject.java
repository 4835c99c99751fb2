package com.evlavik.common.model.request;

/**
 * 分页参数 (同 com.evlavik.model.request.PaginationBaseObject)
 */
public class PaginationBaseObject extends com.evlavik.model.request.PaginationBaseObject {
}
