/*
 * Serializable coupon record with getters only, so its fields cannot be set through its own
 * methods. The amounts are boxed Double and the dates are Date objects, so any of them may be
 * null; check before unboxing.
 */
package com.evlavik.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 优惠券模板（旧代码，仅供 CouponDetailDO 使用）
 */
public class CouponDO implements Serializable {

    private String id;
    private String titile;
    private String info;
    private Date startdate;
    private Date enddate;
    private Double fullmoney;
    private Double money;

    public String getId() {
        return id;
    }

    public String getTitile() {
        return titile;
    }

    public String getInfo() {
        return info;
    }

    public Date getStartdate() {
        return startdate;
    }

    public Date getEnddate() {
        return enddate;
    }

    public Double getFullmoney() {
        return fullmoney;
    }

    public Double getMoney() {
        return money;
    }
}
