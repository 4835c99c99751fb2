/*
 * Drives one logged-in pass from the 新鲜蔬菜 list into a goods detail, checks its price lines, adds
 * it to the cart, then leaves by the home button and, from a second detail, by the cart button.
 * Each exit must land back on MainActivity, and the cart must list the goods added first.
 */
package com.evlavik.fresh;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.evlavik.fresh.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J10: one goods, added to the cart. */
public class CatalogueDetailTest extends AppTest {

    @Test
    public void detailShowsTheGoodsAddsItAndLeadsHomeOrToTheCart() throws Exception {
        startHome();
        login(USER, PASSWORD).tap("新鲜蔬菜").untilShown("上海青").tap("上海青").untilShown("折合5.00/份");
        assertTrue(phone.screen().contains("[上海青] [4.50/份] [折合5.00/份] [每份约500g]"));
        phone.tap("加入购物车").until(() -> "加入购物车成功!".equals(phone.toast()));
        phone.untilShown("[1]").tap("fh_home_tv");
        assertEquals(MainActivity.class, phone.activity().getClass());
        // The 1.5 s pause lets home open another screen after the detail it just opened.
        phone.untilShown("限时抢购").waitSeconds(1.5).tap("新鲜蔬菜").untilShown("有机菠菜").tap("有机菠菜").untilShown("每份约500g");
        ViewGroup banner = (ViewGroup) ((ViewGroup) phone.find("fh_ad_view")).getChildAt(0);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        phone.tap("fh_gwc_tv").untilShown("去结算");
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("[上海青]"));
    }
}
