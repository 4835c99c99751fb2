/*
 * Serializable district entry exposing id and name as public fields.
 */
package com.evlavik.fresh.model.response.address;

import java.io.Serializable;

/**
 * 城市下的区县
 */
public class AreaResponseParam implements Serializable {

    public String id;
    public String name;
}
