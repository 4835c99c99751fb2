/*
 * Drives the forgot-password form reached from the cart tab's login screen. It checks that a wrong
 * code is refused before the real one, then shows the old password failing and the new one
 * working.
 */
package com.evlavik.fresh;

import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;

import org.junit.Test;

/** J5: reset the login password with an SMS code, then log in with the new one. */
public class AccountForgetTest extends AccountSteps {

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        startHome().tap("购物车").tap("tv_forget").type("et_mobile", USER);
        smsCode(USER).type("et_psd", "654321").type("et_psd_again", "654321");
        String code = server.lastSms(USER);
        // Picks a code sure to differ from the real one: 111111 when the server sent 000000,
        // otherwise 000000.
        phone.type("et_code", code.equals("000000") ? "111111" : "000000").tap("btn_submit");
        toast("验证码错误或已过期");
        phone.type("et_code", code).tap("btn_submit");
        toast("修改成功").until(() -> phone.activity() instanceof LoginActivity);
        phone.type("et_mobile", USER).type("et_psd", PASSWORD).tap("btn_login");
        toast("手机号或密码错误");
        phone.type("et_psd", "654321").tap("btn_login").untilShown("关闭").tap("关闭");
        phone.tap("我的").untilShown("张小鲜");
    }
}
