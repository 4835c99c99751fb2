/*
 * Serializable city entry with a string id and display name; it is the element type of
 * ProvinceResponseObject's data list.
 */
package com.evlavik.fresh.model.response;

import java.io.Serializable;

/**
 * 城市
 */
public class CityModel implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
