/*
 * Serializable carrier for a city choice: a caller builds it with an int type and optionally a
 * CityBean, and a receiver reads both back through the getters.
 */
package com.evlavik.fresh.model.event;

import com.evlavik.common.model.CityBean;

import java.io.Serializable;

/**
 * 选择城市的事件
 */
public class CityEvent implements Serializable {

    private int type;

    private CityBean myCity;//用户选择的城市

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public CityBean getMyCity() {
        return myCity;
    }

    public void setMyCity(CityBean myCity) {
        this.myCity = myCity;
    }

    /**
     * Leaves type at 0 and myCity null until the setters run.
     */
    public CityEvent() {
    }

    public CityEvent(int type) {
        this.type = type;
    }

    public CityEvent(int type, CityBean myCity) {
        this.type = type;
        this.myCity = myCity;
    }

}
