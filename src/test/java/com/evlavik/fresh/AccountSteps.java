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

    /** From the main screen: a quick login with an SMS code (the cart tab asks for it); closes the gift-coupon dialog. */
    protected Phone smsLogin(Phone phone, String mobile) throws Exception {
        phone.tap("购物车").tap("快捷登录").type("et_mobile", mobile);
        smsCode(mobile).tap("btn_login").untilShown("关闭").tap("关闭");
        return phone.untilShown("首页");
    }

    /** On the home tab, once the cart has reloaded: adds the n-th goods to the cart and waits for the badge. */
    protected Phone addToCart(int nth, String badge) throws Exception {
        phone.until(() -> !phone.screen().contains("加载中"));
        return phone.tap("item_home_zq_car#" + nth).until(() -> text("fgd_car_num_tv").equals(badge));
    }

    /** Waits for a toast with this text. */
    protected Phone toast(String text) throws Exception {
        return phone.until(() -> text.equals(phone.toast()));
    }

    /** The text of a view on screen, "" when it is not shown. */
    protected String text(String id) {
        try {
            return ((TextView) phone.find(id)).getText().toString();
        } catch (Exception | AssertionError e) {
            return "";
        }
    }
}
