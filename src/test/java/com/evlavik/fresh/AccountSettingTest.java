/*
 * Settings and about-page tests, each starting logged in as the seeded user. They cover the cache
 * size and its clearing, the version check, the agreement and about pages rendered into a WebView,
 * and a logout that drops the saved user, the chosen cabinet and the cart badge.
 */
package com.evlavik.fresh;

import android.webkit.WebView;

import com.evlavik.common.utils.SaveObjectTool;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.WebActivity;
import com.evlavik.fresh.ui.activity.mine.activity.AboutMeActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J37 settings and J38 about. */
public class AccountSettingTest extends AccountSteps {

    /**
     * Starts the app, logs in with a password and opens settings, returning the Phone so each test
     * chains on from there.
     */
    private Phone settings() throws Exception {
        startHome();
        return login(USER, PASSWORD).tap("我的").tap("软件设置");
    }

    private String page(int webViewId) {
        // Reads the HTML last passed to loadDataWithBaseURL through Robolectric's WebView shadow,
        // because the page comes from a string rather than a URL.
        return shadowOf((WebView) phone.activity().findViewById(webViewId)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void cacheVersionAndAgreement() throws Exception {
        // Writes 4096 bytes into the cache directory before settings opens, so the first size
        // shown is above 0.0KB.
        try (FileOutputStream out = new FileOutputStream(new File(App.getInst().getCacheDir(), "cached"))) {
            out.write(new byte[4096]);
        }
        settings();
        String size = text("tv_clear");
        assertNotEquals("0.0KB", size);
        // Cancelling the dialog must leave the size unchanged; only 确定 clears it.
        phone.tap("ll_clear").tap("取消");
        assertEquals(size, text("tv_clear"));
        phone.tap("ll_clear").tap("确定");
        toast("清除成功！");
        assertEquals("0.0KB", text("tv_clear"));

        assertEquals("v1.0.0", text("tv_version"));
        phone.tap("ll_check_update");
        toast("您已是最新版本");

        phone.tap("用户协议");
        assertEquals(WebActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("用户协议"));
        assertTrue(page(R.id.aw_web).contains("请妥善保管账号、登录密码和支付密码"));
    }

    @Test
    public void logoutClearsUserCabinetAndBadge() throws Exception {
        settings().back().tap("首页");
        addToCart(1, "1");
        phone.tap("购物车").untilShown("西兰花").tap("切换门店").untilShown("深圳市").tap("深圳市").untilShown("科技园店");
        phone.tap("科技园店").tap("完成").untilShown("科技园店");
        phone.tap("我的").tap("软件设置").tap("退出登录").untilShown("登录/注册");
        assertNull(App.getLoginUser());
        assertNull(SaveObjectTool.openShopInfoResponseParam());
        // The badge view still exists after logout, so the test checks that it is hidden rather
        // than reading its text.
        assertFalse(phone.activity().findViewById(R.id.fgd_car_num_tv).isShown());
        // the gift coupons came with the first login: the next one just closes the login screen
        phone.waitSeconds(1.5).tap("购物车").type("et_mobile", USER).type("et_psd", PASSWORD).tap("btn_login");
        phone.until(() -> phone.activity() instanceof MainActivity);
        assertFalse(phone.screen().contains("送你"));
    }

    @Test
    public void aboutShowsTheDictionaryText() throws Exception {
        settings().tap("关于我们");
        assertEquals(AboutMeActivity.class, phone.activity().getClass());
        assertTrue(page(R.id.aw_web).contains("DM生鲜是一家社区生鲜服务平台"));
    }
}
