package com.evlavik.fresh;

import com.evlavik.common.base.BaseApp;
import com.evlavik.fresh.base.App;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import freshserver.FreshServer;

/**
 * The app against the backend replacement: a fresh server per test, the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class AppTest {

    /** The seeded accounts: pay password 123456 and balance 200; no pay password and an open group buy. */
    protected static final String USER = "13800138000", LEADER = "13900139000", PASSWORD = "123456";

    protected FreshServer server;
    protected Phone phone;

    @Before
    public void startServer() {
        server = FreshServer.start(0);
        System.setProperty("fresh.server", server.url());
        // Robolectric keeps the app's statics from one test to the next
        BaseApp.setUser(null);
        BaseApp.getDataIndex().clear();
        App.setShopNumber(0);
        App.setMyLocation(null);
    }

    /** Starts the app, through the guide, to the home tab. */
    protected Phone startHome() throws Exception {
        phone = Phone.start().waitSeconds(1.5).tap("立即体验").untilShown("限时抢购");
        return phone;
    }

    /** From the main screen: logs in with a password (the cart tab asks for it), closing the gift-coupon dialog if it shows. */
    protected Phone login(String mobile, String password) throws Exception {
        phone.tap("购物车").type("et_mobile", mobile).type("et_psd", password).tap("btn_login");
        phone.until(() -> !phone.activity().isFinishing() && phone.activity() instanceof com.evlavik.fresh.ui.MainActivity
                || phone.screen().contains("关闭"));
        if (phone.screen().contains("关闭")) {
            phone.tap("关闭");
        }
        return phone.untilShown("首页");
    }

    @After
    public void stopServer() {
        if (phone != null) {
            phone.close();
        }
        server.stop();
    }
}
