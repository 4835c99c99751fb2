/*
 * One category node; childList reuses this same type, so nested categories are parsed to any
 * depth.
 */
package com.evlavik.fresh.model.response.sort;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 分类返回参数
 */

public class SortFirstListResponseParam {


    @JSONField(name = "name")
    public String name;
    @JSONField(name = "id")
    public String id;
    /**
     * Defaults to false when the key is absent.
     */
    @JSONField(name = "isChoose")
    public boolean isChoose;

    @JSONField(name = "childList")
    public List<SortFirstListResponseParam> childList;

}
