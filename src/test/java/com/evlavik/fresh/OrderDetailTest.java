/*
 * Opens an order's detail from 我的 in two states and checks its lines. The first is an unpaid
 * pickup order with a coupon and a bag, which folds and unfolds its goods and is then cancelled.
 * The second is a pickup the store completed through the admin call, whose weighing detail shows
 * the refund. The tall screen qualifier keeps the whole detail visible, so its views can be found.
 */
package com.evlavik.fresh;

import com.evlavik.fresh.ui.activity.mine.activity.OrderActivity;
import com.evlavik.fresh.ui.activity.mine.activity.OrderGoodsDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J26 order detail, J27 the weighing detail of a completed pickup order; on a taller phone, the whole detail on screen. */
@Config(qualifiers = "w360dp-h1000dp-xhdpi")
public class OrderDetailTest extends OrderSteps {

    @Test
    public void unpaidPickupOrderWithCouponFoldsItsGoodsAndCancels() throws Exception {
        // Four meat rows are added, so the goods list starts folded.
        cart(USER, "肉禽蛋", "黑猪五花肉", 1, 2, 3, 4);
        chooseCabinet();
        confirm();
        assertEquals("共4个商品，点击展开", text("tv_show_all_item"));
        phone.tap("foc_gwd_iv");
        // Leaving the pay screen through 确认离开 keeps the order unpaid, listed under 待付款.
        submit().back().tap("确认离开").tap("我的").tap("tv_wait_pay").untilShown("去付款");
        phone.tap("tv_order_info").untilShown("订单总额");

        assertEquals("待付款", text("tv_status"));
        assertEquals("科技园店", text("tv_shop_name"));
        assertEquals("-¥8.0", text("tv_coupon"));
        assertEquals("+¥0.3", text("tv_page"));
        // The total is the goods less the 8 coupon plus the 0.3 bag.
        assertEquals("¥157.6", text("tv_all_money"));
        assertEquals("共4个商品/点击展开", text("tv_show_all_item"));
        phone.tap("tv_show_all_item");
        assertEquals("共4个商品/点击收起", text("tv_show_all_item"));

        // On an unpaid order this button cancels it; after confirming, the app returns to the
        // order list.
        phone.tap("tv_wait_get").untilShown("确定取消订单吗？").tap("确定").until(() -> phone.activity() instanceof OrderActivity);
        phone.until(() -> !phone.screen().contains("去付款"));
    }

    @Test
    public void weighingDetailOfAnOrderTheStoreCompleted() throws Exception {
        paidPickupOrder(1);
        phone.tap("aps_order_tv").untilShown("待取货");
        // The order id is taken from the list row's "订单号：" text for the admin call.
        String id = text("tv_order_number").replace("订单号：", "");
        // Weighing 450 g of the 500 g share charges 6.80 × 450 / 500 = 6.12, leaving 0.68 to
        // refund.
        assertTrue(admin("{\"action\":\"pickup\",\"orderId\":\"" + id + "\",\"weights\":{\"g01\":450}}").contains("\"ok\":true"));

        phone.tap("已完成").untilShown("删除订单").tap("tv_order_info").untilShown("查看明细");
        assertEquals("已完成", text("tv_status"));
        assertEquals("¥6.8", text("tv_act_pay"));
        assertEquals("¥6.12", text("tv_all_act_money"));
        assertEquals("+¥0.68", text("tv_change"));
        phone.tap("tv_see_detail").untilShown("有机菠菜");
        assertEquals(OrderGoodsDetailActivity.class, phone.activity().getClass());
        // The row reads: ordered weight, prepaid price, weighed weight, final price.
        assertTrue(phone.screen().contains("[有机菠菜] [500g] [6.80] [450g] [6.12]"));
        assertTrue(phone.screen().contains("[预付款] [¥6.8]"));
        assertEquals("+¥0.68", text("tv_recharge"));
    }
}
