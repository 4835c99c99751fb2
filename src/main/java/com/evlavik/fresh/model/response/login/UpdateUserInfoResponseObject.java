/*
 * Wraps a single LoginResponseParam in record, a different type from the UserInfoResponseParam
 * that UserInfoResponseObject keeps under the same field name.
 */
package com.evlavik.fresh.model.response.login;

import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.model.response.LoginResponseParam;

public class UpdateUserInfoResponseObject extends BaseResponseObject {
    private LoginResponseParam record;

    public LoginResponseParam getRecord() {
        return record;
    }

    public void setRecord(LoginResponseParam record) {
        this.record = record;
    }
}
