/*
 * Two string fields with getters but no setter or constructor, so the code shown never sets them.
 */
package com.evlavik.model.db;

/**
 * 设计师擅长标签（旧代码）
 */
public class SyhDesignerSkilledModel {

    private String designerid;
    private String name;

    public String getDesignerid() {
        return designerid;
    }

    public String getName() {
        return name;
    }
}
