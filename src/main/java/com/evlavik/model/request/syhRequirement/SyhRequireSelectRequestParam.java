package com.evlavik.model.request.syhRequirement;

import java.io.Serializable;

/**
 * 城市列表查询参数（空）
 */
public class SyhRequireSelectRequestParam implements Serializable {
}
