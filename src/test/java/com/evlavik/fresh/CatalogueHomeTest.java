/*
 * Tests the home page against the test server: its blocks and the screen each entry opens, the
 * flash-sale countdown before and after a pull, the login screen that every add-to-cart shows
 * while logged out, and the cart badge. Helpers scroll home until a text appears, read the
 * countdown from its timer view, compute the time to local midnight, post admin steps to the
 * server and fire a swipe refresh by hand; pull is static so other tests call it with their own
 * Phone.
 */
package com.evlavik.fresh;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlavik.fresh.ui.activity.home.GoodsNormalActivity;
import com.evlavik.fresh.ui.activity.home.GoodsPTActivity;
import com.evlavik.fresh.ui.activity.home.GoodsPTDetailActivity;
import com.evlavik.fresh.ui.activity.home.GoodsSearchActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J7: the home page. */
public class CatalogueHomeTest extends AppTest {

    @Test
    public void homeShowsTheServersBlocksAndEachEntryOpensItsScreen() throws Exception {
        startHome().untilShown("新鲜蔬菜");
        assertTrue(phone.screen().contains("[门店暂无]"));
        ViewGroup banner = (ViewGroup) ((ViewGroup) phone.find("fh_ad_view")).getChildAt(0);
        // Home's banner holds three pages; the goods detail's banner holds two.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        phone.tap("新鲜蔬菜").untilShown("有机菠菜");
        assertEquals(GoodsNormalActivity.class, phone.activity().getClass());
        // a quick second tap opens the screen once: one back is home again
        phone.back().doubleTap("fh_xsqg_more_tv").untilShown("限时特惠");
        phone.back().tap("fh_search_tv");
        assertEquals(GoodsSearchActivity.class, phone.activity().getClass());
        phone.back();
        scrollUntil("一键拼团").tap("fh_yjpt_more_tv").untilShown("拼团列表");
        assertEquals(GoodsPTActivity.class, phone.activity().getClass());
        phone.back();
        // 新西兰奇异果 is an ended group buy: tapping it only toasts, so the next tap on 巨峰葡萄 is still
        // made from home.
        scrollUntil("新西兰奇异果").tap("新西兰奇异果").until(() -> "已经结束啦！".equals(phone.toast()));
        phone.tap("巨峰葡萄");
        assertEquals(GoodsPTDetailActivity.class, phone.activity().getClass());
        phone.back();
        scrollUntil("家常好菜").tap("item_more_tv").untilShown("上海青");
        assertEquals(GoodsNormalActivity.class, phone.activity().getClass());
    }

    @Test
    public void pullToRefreshReloadsTheCountdownTheServerSends() throws Exception {
        // Taken before the app starts, so the countdown read later lags it by the startup time;
        // the check allows 60 s for that.
        long toMidnight = toMidnight();
        startHome().untilShown("西兰花");
        assertTrue(Math.abs(countdown() - toMidnight / 1000) < 60);
        // the sale (the server's clock) is now one to two minutes from its end
        admin("{\"action\":\"expire\",\"minutes\":" + (toMidnight() / 60000 - 1) + "}");
        pull(phone, "fh_refresh_lyt");
        phone.until(() -> countdown() <= 120);
    }

    @Test
    public void addingWhileLoggedOutOpensLoginOnEveryGoodsScreen() throws Exception {
        startHome().tap("item_home_zq_car");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.back().tap("新鲜蔬菜").untilShown("有机菠菜").tap("item_add_img");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.back().tap("有机菠菜").untilShown("加入购物车").tap("加入购物车");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.back().back().back().tap("fh_xsqg_more_tv").untilShown("马上抢").tap("马上抢");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.back().back().tap("fh_search_tv").type("fh_search_et", "菠菜").untilShown("有机菠菜").tap("item_home_zq_car");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.back().back().tap("分类").untilShown("有机菠菜").tap("iv_add_cart");
        assertEquals(LoginActivity.class, phone.activity().getClass());
    }

    @Test
    public void addingFromHomeRaisesTheBadge() throws Exception {
        startHome();
        login(USER, PASSWORD).tap("item_home_zq_car#2");
        phone.until(() -> phone.screen().contains("[1]"));
        assertEquals("1", ((TextView) phone.find("fgd_car_num_tv")).getText().toString());
    }

    /**
     * Scrolls home 200 px per check until the text is on screen, and returns the Phone so the
     * caller can keep chaining.
     */
    private Phone scrollUntil(String text) throws Exception {
        NestedScrollView scroll = (NestedScrollView) phone.find("fgp_scroll");
        return phone.until(() -> {
            scroll.scrollBy(0, 200);
            return phone.screen().contains(text);
        });
    }

    /** The flash sale's countdown in seconds. */
    private int countdown() {
        try {
            ViewGroup timer = (ViewGroup) phone.find("fh_countDownTimerView");
            int seconds = 0;
            // Reads children 0, 2 and 4 as hours, minutes and seconds; e.g. 01, 02, 03 gives
            // ((0·60+1)·60+2)·60+3 = 3723. A missing or non-numeric child is rethrown as an
            // AssertionError.
            for (int i = 0; i < 5; i += 2) {
                seconds = seconds * 60 + Integer.parseInt(((TextView) timer.getChildAt(i)).getText().toString());
            }
            return seconds;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static long toMidnight() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        long now = c.getTimeInMillis();
        // Setting HOUR_OF_DAY to 24 on the lenient default Calendar rolls over to 00:00 of the
        // next day; e.g. at 23:30:00 the result is 1,800,000 ms.
        c.set(java.util.Calendar.HOUR_OF_DAY, 24);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() - now;
    }

    /** The store's steps (README: POST /admin). */
    void admin(String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/admin").openConnection();
        // setDoOutput makes HttpURLConnection send a POST; getInputStream sends the body, waits
        // for the reply and throws on an error status, so a refused step fails the test.
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes("UTF-8"));
        c.getInputStream().close();
    }

    /** Pulls the list down, as a finger does to refresh: the layout's refresh listener fires; the reply stops the spinner. */
    static void pull(Phone phone, String id) throws Exception {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) phone.find(id);
        // mListener is SwipeRefreshLayout's private listener field, so it is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is switched on first so the wait below ends only when the app's reply turns
        // it off; without it the wait would pass at once.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        phone.until(() -> !layout.isRefreshing());
    }
}
