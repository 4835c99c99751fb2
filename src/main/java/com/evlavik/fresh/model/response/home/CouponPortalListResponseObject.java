/*
 * Response that adds a list of CouponInfoResponseParam under data; the getter returns the stored
 * list itself, so edits made through it change this object.
 */
package com.evlavik.fresh.model.response.home;

import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.model.response.CouponInfoResponseParam;

import java.util.List;

public class CouponPortalListResponseObject extends BaseResponseObject {
    private List<CouponInfoResponseParam> data;

    public List<CouponInfoResponseParam> getData() {
        return data;
    }

    public void setData(List<CouponInfoResponseParam> data) {
        this.data = data;
    }
}
