package com.evlavik.fresh;

import com.evlavik.common.base.SaveUserTool;
import com.evlavik.common.model.response.LoginResponseParam;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.home.OrderConfirmActivity;
import com.evlavik.fresh.ui.activity.login.activity.BindMobileActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J6: a user without a phone binds one when checking out the cart. */
public class AccountBindPhoneTest extends AccountSteps {

    @Test
    public void checkoutAsksForAPhoneThenGoesOn() throws Exception {
        String bound = "13755557777";
        smsLogin(startHome(), "13655556666");
        addToCart(1, "1");
        phone.tap("购物车").untilShown("西兰花").tap("切换门店").untilShown("深圳市").tap("深圳市").untilShown("科技园店");
        phone.tap("科技园店").tap("完成").untilShown("去结算");
        // a WeChat sign-in leaves the account without a phone; WeChat can't be had here, so the saved user stands for one
        LoginResponseParam user = App.getLoginUser();
        user.phone = null;
        SaveUserTool.saveObject(user);
        phone.tap("去结算");
        assertEquals(BindMobileActivity.class, phone.activity().getClass());
        phone.tap("btn_bind");
        toast("请输入手机号");
        phone.type("et_mobile", "1375555").tap("btn_bind");
        toast("请输入正确的手机号");
        phone.type("et_mobile", bound).tap("btn_bind");
        toast("请输入验证码");
        smsCode(bound).tap("btn_bind");
        toast("绑定成功").until(() -> phone.activity() instanceof MainActivity);
        phone.waitSeconds(1).tap("去结算").until(() -> phone.activity() instanceof OrderConfirmActivity);
        phone.back().tap("我的").untilShown("账号：" + bound);
    }
}
