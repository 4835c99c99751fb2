/*
 * Tests the categories tab. Each top category fills its sub-tabs and goods, items add to the cart
 * and open details, a failed load offers a retry, and a posted LoginEvent opens a named category
 * and sub-tab.
 */
package com.evlavik.fresh;

import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.ui.activity.home.GoodsNormalDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import freshserver.FreshServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J20: the categories tab. */
public class CatalogueCategoryTest extends AppTest {

    @Test
    public void categoriesTabsAndGoodsAddToTheCart() throws Exception {
        startHome();
        login(USER, PASSWORD).tap("分类").untilShown("有机菠菜");
        assertTrue(phone.screen().contains("[全部] [叶菜类] [根茎类] [菌菇类]"));
        phone.tap("水果").untilShown("[全部] [时令水果] [进口水果]").untilShown("麒麟西瓜");
        phone.tap("进口水果").until(() -> !phone.screen().contains("麒麟西瓜"));
        assertTrue(phone.screen().contains("[智利车厘子]"));
        phone.tap("iv_add_cart").until(() -> "加入购物车成功".equals(phone.toast()));
        assertEquals("1", ((TextView) phone.find("fgd_car_num_tv")).getText().toString());
        phone.tap("智利车厘子");
        assertEquals(GoodsNormalDetailActivity.class, phone.activity().getClass());
    }

    @Test
    public void failedLoadOffersARetry() throws Exception {
        // Takes the port after the last colon of the URL, so the restarted server listens where
        // the app already points.
        int port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        server.stop();
        // The app starts while the server is down, so the tab's first load fails.
        phone = Phone.start().waitSeconds(1.5).tap("立即体验").tap("分类").untilShown("加载失败");
        server = FreshServer.start(port);
        phone.tap("tv_refresh").untilShown("有机菠菜");
        assertTrue(phone.screen().contains("[蔬菜] [水果]"));
    }

    @Test
    public void eventOpensTheCategoryAndTabItNames() throws Exception {
        startHome().tap("分类").untilShown("有机菠菜");
        // Posting on the default bus with c2 and c22 switches the page. Position 2, the third
        // sub-tab after 全部 and 时令水果, is selected.
        EventBus.getDefault().post(new LoginEvent(20, "c2", "c22"));
        phone.untilShown("智利车厘子");
        assertEquals(2, ((TabLayout) phone.find("tabLayout_sort")).getSelectedTabPosition());
        assertFalse(phone.screen().contains("麒麟西瓜"));
        // These event values bring the tab back to position 0 and load a different goods list.
        EventBus.getDefault().post(new LoginEvent(20, "0", "c3"));
        phone.untilShown("黑猪五花肉");
        assertEquals(0, ((TabLayout) phone.find("tabLayout_sort")).getSelectedTabPosition());
    }
}
