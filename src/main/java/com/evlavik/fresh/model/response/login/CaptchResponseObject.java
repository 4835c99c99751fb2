/*
 * Holds a captcha string in its own field; because both accessors are overridden, every call
 * through them reaches this field instead of the inherited versions.
 */
package com.evlavik.fresh.model.response.login;

import com.evlavik.common.model.response.BaseResponseObject;

public class CaptchResponseObject extends BaseResponseObject {
    private String captcha;

    @Override
    public String getCaptcha() {
        return captcha;
    }

    @Override
    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
