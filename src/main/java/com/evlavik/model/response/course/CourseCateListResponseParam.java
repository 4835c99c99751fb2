package com.evlavik.model.response.course;

/**
 * 未使用（旧代码）
 */
public class CourseCateListResponseParam {
}
