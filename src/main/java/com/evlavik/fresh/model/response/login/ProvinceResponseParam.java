/*
 * Groups area, province and city identifiers, names and codes as private String fields in a
 * Serializable class.
 */
package com.evlavik.fresh.model.response.login;

import java.io.Serializable;

public class ProvinceResponseParam implements Serializable {
    private String areaId;
    private String provinceId;
    private String areaName;
    private String proCode;
    private String areaCode;
    private String cityName;
    private String cityCode;
    private String lstArea;
    private String lstCity;
}
