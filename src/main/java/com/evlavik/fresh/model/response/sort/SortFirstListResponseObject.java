/*
 * Reply for the category list: fastjson fills the public firstCateList from the "firstCateList"
 * key of the JSON body.
 */
package com.evlavik.fresh.model.response.sort;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.common.model.response.BaseResponseObject;

import java.util.List;

/**
 * 分类列表
 */

public class SortFirstListResponseObject extends BaseResponseObject {

    @JSONField(name = "firstCateList")
    public List<SortFirstListResponseParam> firstCateList;
}
