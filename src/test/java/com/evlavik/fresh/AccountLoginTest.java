/*
 * Login tests run on a freshly started app against a per-test server. They cover a password login
 * that brings a gift-coupon dialog, an SMS login whose code button counts down, the order of
 * validation toasts across the password form, the SMS form and WeChat, and a server restart that
 * voids the session and sends the user back to login.
 */
package com.evlavik.fresh;

import com.evlavik.fresh.base.App;
import com.evlavik.fresh.ui.activity.home.GoodsNormalActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import freshserver.FreshServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J3: log in with a password or an SMS code; gift coupons; a lost login; WeChat. */
public class AccountLoginTest extends AccountSteps {

    @Test
    public void passwordLoginShowsGiftCouponsAndOneOpensItsGoods() throws Exception {
        startHome().tap("我的").tap("登录/注册").type("et_mobile", USER).type("et_psd", PASSWORD).tap("btn_login");
        // Waits for the gift dialog before reading the toast, so the check runs only after the
        // login reply has been handled.
        phone.untilShown("送你“15.00”元红包");
        assertEquals("登录成功", phone.toast());
        phone.tap("水果尝鲜券").untilShown("麒麟西瓜");
        assertEquals(GoodsNormalActivity.class, phone.activity().getClass());
        phone.back().untilShown("张小鲜");
        assertTrue(phone.screen().contains("账号：13800138000"));
    }

    @Test
    public void smsLoginSendsTheCodeAfterTheImageCode() throws Exception {
        startHome().tap("购物车").tap("快捷登录").type("et_mobile", LEADER);
        smsCode(LEADER);
        assertEquals("验证码已发送", phone.toast());
        assertFalse(phone.find("tv_code").isEnabled());
        // Advances the main looper 60 seconds so the countdown ends without real waiting. tv_code
        // then shows its label again and is enabled again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", text("tv_code"));
        assertTrue(phone.find("tv_code").isEnabled());
        phone.tap("btn_login").untilShown("关闭").tap("关闭").tap("我的").untilShown("李新鲜");
    }

    @Test
    public void loginChecksInOrder() throws Exception {
        // Each tap fixes only the first failing field, so the toasts fix the order of checks:
        // mobile present, mobile format, password, then credentials on the server.
        startHome().tap("购物车").tap("btn_login");
        toast("请输入手机号");
        phone.type("et_mobile", "1380013").tap("btn_login");
        toast("请输入正确的手机号");
        phone.type("et_mobile", USER).tap("btn_login");
        toast("请输入密码");
        phone.type("et_psd", "654321").tap("btn_login");
        toast("手机号或密码错误");
        phone.tap("快捷登录").tap("btn_login");
        toast("请输入验证码");
        phone.tap("tv_code").tap("tv_submit");
        toast("请输入验证码");
        phone.type("et_code", "abcd").tap("tv_submit");
        toast("图形验证码错误");
        phone.tap("微信登录");
        toast("您的手机未安装微信，无法微信登录");
        assertEquals(LoginActivity.class, phone.activity().getClass());
    }

    @Test
    public void lostLoginClearsTheUserAndOpensLogin() throws Exception {
        startHome();
        login(USER, PASSWORD);
        // the server restarts and knows no login any more
        server.stop();
        // The new server instance holds no login, and the app is pointed at its URL again because
        // the address may change. The next call from the cart tab then meets a lost login.
        server = FreshServer.start(0);
        System.setProperty("fresh.server", server.url());
        phone.tap("购物车").until(() -> phone.activity() instanceof LoginActivity);
        assertNull(App.getLoginUser());
        assertEquals("登录已失效，请重新登录", phone.toast());
    }
}
