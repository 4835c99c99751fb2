/*
 * Four independent tests run lists of goods: a menu list adding to the cart, a rotation keeping
 * the open detail and the list behind it, paging of all goods, and a coupon's list. The private
 * text helper reads a view's text for polling conditions.
 */
package com.evlavik.fresh;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evlavik.fresh.ui.activity.home.GoodsNormalActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J9: the goods lists of a menu, a group, a coupon and all goods. */
public class CatalogueGoodsListTest extends AppTest {

    @Test
    public void menuListAddsToTheCartAndRaisesTheBadge() throws Exception {
        startHome();
        login(USER, PASSWORD).tap("新鲜蔬菜").untilShown("有机菠菜").tap("item_add_img");
        // Each tap waits for fgn_num_tv to count the previous add, so the badge reads 1 and then 2
        // before the screen is left.
        phone.until(() -> "1".equals(text("fgn_num_tv"))).tap("item_add_img#2");
        phone.until(() -> "2".equals(text("fgn_num_tv"))).back();
        assertEquals("2", text("fgd_car_num_tv"));
    }

    @Test
    public void turningThePhoneKeepsTheOpenGoodsAndItsList() throws Exception {
        startHome().tap("新鲜蔬菜").untilShown("有机菠菜").tap("有机菠菜").untilShown("每份约500g");
        phone.rotate().untilShown("每份约500g");
        phone.back().untilShown("上海青");
    }

    @Test
    public void allGoodsComeTenAPageAndRefreshFromTheFirst() throws Exception {
        startHome().tap("全部").untilShown("有机菠菜");
        RecyclerView list = (RecyclerView) phone.find("fmo_recyclerView");
        phone.until(() -> {
            list.scrollBy(0, 600);
            return phone.screen().contains("没有更多了");
        });
        // Once the end text shows, the adapter holds 28 goods rows plus one more row; after the
        // pull it holds 10 + 1, so a refresh starts again from the first page of ten.
        assertEquals(28 + 1, list.getAdapter().getItemCount());
        CatalogueHomeTest.pull(phone, "fmo_refresh_lyt");
        assertEquals(10 + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void couponListShowsTheGoodsTheCouponCovers() throws Exception {
        startHome().tap("购物车").type("et_mobile", USER).type("et_psd", PASSWORD).tap("btn_login").untilShown("水果尝鲜券");
        phone.tap("水果尝鲜券").untilShown("麒麟西瓜");
        assertEquals(GoodsNormalActivity.class, phone.activity().getClass());
        assertFalse(phone.screen().contains("有机菠菜"));
    }

    private String text(String id) {
        try {
            return ((TextView) phone.find(id)).getText().toString();
        } catch (Exception | AssertionError e) {
            return null;
        }
    }
}
