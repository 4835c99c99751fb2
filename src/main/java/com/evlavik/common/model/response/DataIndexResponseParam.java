/*
 * One dictionary entry pairing a name with its content text; a plain Serializable bean with no
 * logic.
 */
package com.evlavik.common.model.response;

import java.io.Serializable;

/**
 * 字典项
 */
public class DataIndexResponseParam implements Serializable {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
