/*
 * Opens the my tab while logged out, follows a guarded entry to the login screen, then logs in as
 * the leader and checks what the server sends.
 */
package com.evlavik.fresh;

import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J24: the my page, logged out and logged in. */
public class AccountMineTest extends AccountSteps {

    @Test
    public void minePageShowsTheAccountAndOrderCountsFromTheServer() throws Exception {
        startHome().tap("我的");
        assertEquals("0.00", text("tv_balance"));
        phone.tap("收货地址");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.type("et_mobile", LEADER).type("et_psd", PASSWORD).tap("btn_login").untilShown("关闭").tap("关闭");
        phone.untilShown("李新鲜").untilShown("账号：13900139000");
        // Logged out the balance reads 0.00, and after login it reads 0.0, so this exact string
        // shows the server's value filled the view.
        assertEquals("0.0", text("tv_balance"));
        assertEquals("2", text("tv_coupon"));
        assertEquals("2", text("tv_count_share"));
        assertFalse(phone.screen().contains("登录/注册"));
    }
}
