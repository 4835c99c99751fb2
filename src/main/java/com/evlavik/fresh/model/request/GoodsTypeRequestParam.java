/*
 * Serializable set of three optional string filters: coupon id, index menu id and group id. Each
 * stays null unless its setter is called.
 */
package com.evlavik.fresh.model.request;

import java.io.Serializable;

public class GoodsTypeRequestParam implements Serializable {
    private String couponId; // 优惠卷id

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * No JSON annotations are used here, so serialized key names follow the bean property names.
     */
    private String indexMenuId;

    public String getIndexMenuId() {
        return indexMenuId;
    }

    public void setIndexMenuId(String indexMenuId) {
        this.indexMenuId = indexMenuId;
    }

    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
