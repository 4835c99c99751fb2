/*
 * Registers a new number through the SMS code flow and logs in with the chosen password. It then
 * walks the register form's checks in the order they run, ending on a number that is already
 * registered.
 */
package com.evlavik.fresh;

import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J4: register with an SMS code, then log in. */
public class AccountRegisterTest extends AccountSteps {

    @Test
    public void registerThenLogInWithTheNewPassword() throws Exception {
        String mobile = "13712345678";
        startHome().tap("购物车").tap("tv_register").type("et_mobile", mobile);
        smsCode(mobile).type("et_psd", "abc123").type("et_psd_again", "abc123").tap("btn_register");
        toast("注册成功").until(() -> phone.activity() instanceof LoginActivity);
        phone.type("et_mobile", mobile).type("et_psd", "abc123").tap("btn_login").untilShown("关闭").tap("关闭");
        phone.tap("我的").untilShown("账号：" + mobile);
    }

    @Test
    public void registerChecksInOrder() throws Exception {
        // Tapping the code button with no mobile gives the same toast as submitting.
        startHome().tap("购物车").tap("tv_register").tap("tv_code");
        toast("请输入手机号");
        phone.type("et_mobile", "1371234").tap("btn_register");
        toast("请输入正确的手机号");
        phone.type("et_mobile", USER).tap("btn_register");
        toast("请输入验证码");
        phone.type("et_code", "123456").tap("btn_register");
        toast("请输入密码");
        phone.type("et_psd", "abc123").tap("btn_register");
        toast("请输入确认密码");
        phone.type("et_psd_again", "abc124").tap("btn_register");
        toast("两次密码输入不一致");
        // A made-up code passes the local checks; the server answers with the duplicate-number
        // error rather than a bad-code one.
        phone.type("et_psd_again", "abc123").tap("btn_register");
        toast("该手机号已注册");
        // tv_info leads back to the login screen.
        phone.tap("tv_info");
        assertEquals(LoginActivity.class, phone.activity().getClass());
    }
}
