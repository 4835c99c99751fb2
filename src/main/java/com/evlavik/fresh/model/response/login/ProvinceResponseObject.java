/*
 * Like CaptchResponseObject, keeps a captcha string in its own field and overrides both inherited
 * accessors to use it.
 */
package com.evlavik.fresh.model.response.login;

import com.evlavik.common.model.response.BaseResponseObject;

public class ProvinceResponseObject extends BaseResponseObject {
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
