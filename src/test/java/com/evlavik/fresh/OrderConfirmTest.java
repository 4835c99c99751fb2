/*
 * Checks the confirm screen's totals under the coupon, bag, delivery and address choices. It
 * compares the amount on the pay screen with the order total the server stored, read back from 我的
 * → 待付款. meatConfirm() builds the two meat items both coupons apply to, and serverTotal() leaves
 * the pay screen so the order stays unpaid.
 */
package com.evlavik.fresh;

import com.evlavik.fresh.ui.activity.home.GoodsNormalDetailActivity;
import com.evlavik.fresh.ui.activity.map.ShowMyLocationActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** J22 confirm a cart order, J31 choose another coupon, J29 choose another address. */
public class OrderConfirmTest extends OrderSteps {

    /** 黑猪五花肉 32.80 and 猪小排 36.80: the meat coupon (8, from 50) and the new-user coupon (5, from 30) both apply. */
    private void meatConfirm() throws Exception {
        // Rows 1 and 2 of 肉禽蛋 are 黑猪五花肉 32.80 and 猪小排 36.80, which sum to 69.60.
        cart(USER, "肉禽蛋", "黑猪五花肉", 1, 2);
        chooseCabinet();
        confirm();
    }

    /** Leaves the pay screen and reads the unpaid order's total, as the server keeps it, in 我的 → 待付款. */
    private String serverTotal() throws Exception {
        // Leaving through 确认离开 keeps the order unpaid, so it is listed under 待付款 with its
        // server-side total.
        phone.back().tap("确认离开").tap("我的").tap("tv_wait_pay").untilShown("合计");
        return text("tv_order_info");
    }

    @Test
    public void pickupWithTheBestCouponAndTheBag() throws Exception {
        meatConfirm();
        // The larger 8 off is chosen by default: 69.60 − 8 = 61.60.
        assertEquals("-¥8.0", text("foc_compon_tv"));
        assertEquals("总计：61.60元", text("ft_money_tv"));
        phone.tap("foc_gwd_iv");
        // The bag adds 0.30: 61.60 + 0.30 = 61.90.
        assertEquals("总计：61.90元", text("ft_money_tv"));
        submit();
        assertEquals("¥61.90", text("fop_money_tv"));
        // The server's total drops the trailing zero, so it reads 61.9.
        assertEquals("共2件商品 合计：¥61.9", serverTotal());
    }

    @Test
    public void deliveryWithTheDefaultAddressThenAnother() throws Exception {
        meatConfirm();
        phone.tap("快递配送");
        // Delivery gives 69.60 − 8 + 10 = 71.60.
        assertEquals("总计：71.60元", text("ft_money_tv"));
        phone.tap("foc_address_empty_ll").untilShown("新增收货地址");
        addAddress("王小明", "13700137000", "科技园1号");
        addAddress("李四", "13600136000", "海岸城2号");
        // Two backs return from the address chooser and the confirm screen to the cart.
        phone.back().back().untilShown("去结算").waitSeconds(1);

        // On the reopened confirm screen, the first address added is the one filled in.
        confirm().tap("快递配送").untilShown("王小明  13700137000");
        assertEquals("广东省深圳市南山区科技园1号", text("tv_address_detail"));
        assertEquals("总计：71.60元", text("ft_money_tv"));
        phone.tap("foc_address_tv").untilShown("李四");
        // The tick's parent row is the current address, 王小明.
        assertTrue(row(phone.find("iv_choose"), 1).contains("王小明"));
        phone.tap("李四").untilShown("李四  13600136000");
        assertEquals("广东省深圳市南山区海岸城2号", text("tv_address_detail"));
        submit();
        assertEquals("¥71.60", text("fop_money_tv"));
        assertEquals("共2件商品 合计：¥71.6", serverTotal());
        phone.tap("tv_order_info").untilShown("收货人：李四");
    }

    @Test
    public void anotherCouponAndTheTotalFollows() throws Exception {
        meatConfirm();
        phone.tap("foc_compon_tv").untilShown("新人专享券");
        // After a pull to refresh, the meat coupon must still be the first row.
        CatalogueHomeTest.pull(phone, "refresh");
        assertTrue(row(phone.find("tv_btn"), 1).contains("肉禽满减券"));
        // Choosing the 5-off coupon gives 69.60 − 5 = 64.60.
        phone.tap("新人专享券").untilShown("-¥5.0");
        assertEquals("总计：64.60元", text("ft_money_tv"));
        // Choosing the same coupon a second time must not change the total again.
        phone.waitSeconds(1.5).tap("foc_compon_tv").untilShown("新人专享券").tap("新人专享券").untilShown("-¥5.0");
        assertEquals("总计：64.60元", text("ft_money_tv"));
        submit();
        assertEquals("共2件商品 合计：¥64.6", serverTotal());
    }

    @Test
    public void aQuickSecondTapOnSubmitSendsNoSecondOrder() throws Exception {
        cart(USER, null, null, 1);
        chooseCabinet();
        confirm();
        phone.doubleTap("ft_sure_tv").untilShown("收银台");
        // If a second submit went out after the cart was turned into an order, the server would
        // answer that the cart goods no longer exist.
        assertNotEquals("购物车商品不存在", phone.toast());
    }

    @Test
    public void noCouponTabsAndBagMoveTheTotal() throws Exception {
        cart(USER, null, null, 1);
        chooseCabinet();
        confirm();
        // The single 6.80 item meets no coupon's threshold.
        assertEquals("暂无可用优惠券", text("foc_compon_tv"));
        phone.tap("foc_compon_tv");
        assertEquals("您没有优惠券哦", phone.toast());
        phone.tap("foc_gwd_iv");
        // 6.80 + 0.30 bag = 7.10.
        assertEquals("总计：7.10元", text("ft_money_tv"));
        phone.tap("快递配送");
        // 16.80 is 6.80 plus the 10 delivery fee, without the 0.30 bag.
        assertEquals("总计：16.80元", text("ft_money_tv"));
        // no address yet: the order is not sent
        phone.tap("ft_sure_tv");
        // Delivery with no address must not send the order.
        assertEquals("请选择收货地址！", phone.toast());
        phone.tap("到店自提");
        // Back to pickup, the bag's 0.30 counts again.
        assertEquals("总计：7.10元", text("ft_money_tv"));

        phone.tap("有机菠菜").untilShown("商品详情");
        assertEquals(GoodsNormalDetailActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("[有机菠菜] [6.80/份]"));
        // The store line on the confirm screen opens the map chooser of stores.
        phone.back().tap("scf_address_tv").untilShown("海岸城店");
        assertEquals(ShowMyLocationActivity.class, phone.activity().getClass());
        phone.tap("海岸城店").tap("title_right").untilShown("提交订单");
        assertEquals("海岸城店", text("scf_address_tv"));
    }
}
