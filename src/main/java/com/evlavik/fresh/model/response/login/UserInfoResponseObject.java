/*
 * Wraps one UserInfoResponseParam in record; getRecord returns null until setRecord supplies it.
 */
package com.evlavik.fresh.model.response.login;

import com.evlavik.common.model.response.BaseResponseObject;

public class UserInfoResponseObject extends BaseResponseObject {
    private UserInfoResponseParam record;

    public UserInfoResponseParam getRecord() {
        return record;
    }

    public void setRecord(UserInfoResponseParam record) {
        this.record = record;
    }
}
