package com.evlavik.fresh;

import android.widget.TextView;

/**
 * Steps the account tests share.
 */
public abstract class AccountSteps extends AppTest {

    /** In the open form: 获取验证码, the code the image popup shows, then the SMS code typed into et_code. */
    protected Phone smsCode(String mobile) throws Exception {
        phone.tap("tv_code").until(() -> server.captcha(mobile) != null);
        phone.type("et_code", server.captcha(mobile)).tap("tv_submit").until(() -> text("tv_code").endsWith("s"));
        return phone.type("et_code", server.lastSms(mobile));
    }

    /** Waits for a toast with this text. */
    protected Phone toast(String text) throws Exception {
        return phone.until(() -> text.equals(phone.toast()));
    }

    protected String text(String id) {
        try {
            return ((TextView) phone.find(id)).getText().toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
