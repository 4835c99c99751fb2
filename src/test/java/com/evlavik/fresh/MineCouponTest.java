/*
 * Checks the coupon list from 我的: the usable and history tabs, the expired stamp, the description
 * page and the goods a coupon leads to. A second test removes the description from the server's
 * dictionary through MineAdviceTest.state() before the app starts, and checks that the tap does
 * nothing.
 */
package com.evlavik.fresh;

import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.fresh.ui.activity.WebActivity;
import com.evlavik.fresh.ui.activity.home.GoodsNormalActivity;
import com.evlavik.fresh.ui.activity.mine.activity.CouponActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30: my coupons from 我的 → 优惠券. */
public class MineCouponTest extends AppTest {

    /**
     * Waiting for 去使用 means the usable list has loaded before any test reads the screen.
     */
    private void openCoupons() throws Exception {
        startHome();
        login(USER, PASSWORD);
        phone.tap("我的").tap("ll_coupon").untilShown("去使用");
    }

    @Test
    public void usableAndHistoryTabsDescriptionAndUse() throws Exception {
        openCoupons();
        // the seeded coupon and the two gift coupons of the login; the expired one only under history
        phone.untilShown("水果尝鲜券").untilShown("新人专享券").untilShown("肉禽满减券").untilShown("满59元使用");
        // The expired coupon must not appear on the usable tab.
        assertFalse(phone.screen().contains("周末限时券"));
        phone.tap("历史优惠券").untilShown("周末限时券");
        assertFalse(phone.screen().contains("去使用"));
        ImageView stamp = (ImageView) phone.find("iv_status");
        // Each getDrawable call returns a new Drawable instance, so the two images are compared
        // through their constant state, which matches when both come from the same expired-stamp
        // resource.
        assertEquals(phone.activity().getDrawable(R.mipmap.mine_coupon_ygq).getConstantState(), stamp.getDrawable().getConstantState());

        phone.tap("可用优惠券").untilShown("去使用");
        phone.tap("优惠券说明").until(() -> phone.activity() instanceof WebActivity);
        WebView web = phone.activity().findViewById(R.id.aw_web);
        // The description is loaded as HTML data, not as a URL, so Robolectric's record of the
        // last loadDataWithBaseURL call holds its text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("每单限用一张"));
        phone.back().untilShown("去使用");

        // 水果尝鲜券 (listed first) applies to fruit only
        assertTrue(phone.screen().indexOf("水果尝鲜券") < phone.screen().indexOf("新人专享券"));
        // "#1" picks the first row's use button, which belongs to 水果尝鲜券. It opens a goods list
        // limited to fruit: the peach shows and the spinach does not.
        phone.tap("tv_btn#1").until(() -> phone.activity() instanceof GoodsNormalActivity).untilShown("阳山水蜜桃");
        assertFalse(phone.screen().contains("有机菠菜"));
    }

    @Test
    public void noDescriptionFromTheServerLeavesTheTapWithoutEffect() throws Exception {
        ((JSONObject) MineAdviceTest.state(server, "dict")).remove("COUPON_DESCRIPTION");
        openCoupons();
        // The half-second pause gives any screen change time to happen before the assertion that
        // the coupon screen is still on top.
        phone.tap("优惠券说明").waitSeconds(0.5);
        assertEquals(CouponActivity.class, phone.activity().getClass());
    }
}
