package com.evlavik.fresh;

import com.evlavik.common.base.SaveUserTool;
import com.evlavik.common.model.response.LoginResponseParam;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.ui.activity.mine.activity.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertNull;

/** J36: set the pay password with an SMS code. */
public class AccountWalletTest extends AccountSteps {

    @Test
    public void setPayPasswordWithAnSmsCode() throws Exception {
        startHome();
        login(LEADER, PASSWORD).tap("我的").tap("软件设置").tap("钱包安全").untilShown("您绑定的手机号为：139****9000");
        smsCode(LEADER).type("et_psd", "111222").type("et_psd_again", "111222").tap("btn_submit");
        toast("支付密码修改成功").until(() -> phone.activity() instanceof SettingActivity);
        // back on the my page the member info comes again from the server, now with a pay password
        phone.back().until(() -> "******".equals(App.getLoginUser().paypass));
    }

    @Test
    public void payPasswordChecksInOrder() throws Exception {
        startHome();
        login(LEADER, PASSWORD).tap("我的").tap("软件设置").tap("钱包安全").tap("btn_submit");
        toast("请输入验证码");
        phone.type("et_code", "123456").tap("btn_submit");
        toast("请输入6位数字密码");
        phone.type("et_psd", "12345").tap("btn_submit");
        toast("请再次输入6位数字密码");
        phone.type("et_psd_again", "12346").tap("btn_submit");
        toast("两次密码输入不一致");
        phone.type("et_psd_again", "12345").tap("btn_submit");
        toast("支付密码小于6位");
        phone.type("et_psd", "111222").type("et_psd_again", "111222").tap("btn_submit");
        toast("验证码错误或已过期");
    }

    @Test
    public void noBoundPhoneNoCode() throws Exception {
        smsLogin(startHome(), "13655556666").tap("我的").tap("软件设置");
        // a WeChat sign-in leaves the account without a phone; WeChat can't be had here, so the saved user stands for one
        LoginResponseParam user = App.getLoginUser();
        user.phone = null;
        SaveUserTool.saveObject(user);
        phone.tap("钱包安全").tap("tv_code");
        toast("暂未绑定手机号");
        assertNull(server.captcha("13655556666"));
    }
}
