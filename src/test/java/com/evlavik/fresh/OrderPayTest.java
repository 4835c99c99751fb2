/*
 * Covers the pay screen and the payment result. A balance payment checks the pay password, lowers
 * the balance on the server and issues a six-digit pickup code. The result screen shows the
 * cabinet and pickup window. The LEADER account's low balance is refused, WeChat and Alipay fail,
 * and leaving keeps the order unpaid.
 */
package com.evlavik.fresh;

import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.PaySuccessActivity;
import com.evlavik.fresh.ui.activity.mine.activity.OrderActivity;
import com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J16 pay, J17 the payment result. */
public class OrderPayTest extends OrderSteps {

    @Test
    public void balanceAndPayPasswordPayTheOrder() throws Exception {
        cart(USER, null, null, 1, 2);
        chooseCabinet();
        confirm();
        submit();
        // The two items cost 6.80 + 4.50 = 11.30.
        assertTrue(phone.screen().contains("[¥11.30]"));
        assertTrue(phone.screen().contains("余额支付（余额 ：¥200.00）"));
        // A wrong password must keep the pay screen open.
        payWithBalance("111111").until(() -> "支付密码错误".equals(phone.toast()));
        assertEquals(OrderPayActivity.class, phone.activity().getClass());
        payWithBalance(PASSWORD).untilShown("支付成功");

        // the balance went down on the server; a pickup code was issued
        phone.tap("aps_home_tv").untilShown("限时抢购");
        assertEquals(MainActivity.class, phone.activity().getClass());
        // 200.00 − 11.30 = 188.70, shown without the trailing zero.
        phone.tap("我的").until(() -> "188.7".equals(text("tv_balance")));
        phone.tap("去提货").untilShown("提货时间");
        assertTrue(text("tv_code").matches("\\d{6}"));
    }

    @Test
    public void resultShowsCabinetAndWindowThenOrders() throws Exception {
        paidPickupOrder(1);
        assertEquals(PaySuccessActivity.class, phone.activity().getClass());
        assertEquals("¥6.80", text("aps_money_tv"));
        assertEquals("科技园店（不支持提前取货）", text("aps_address_tv"));
        assertTrue(text("aps_date_tv").endsWith(" 08:00-21:00"));
        phone.tap("aps_order_tv").untilShown("待取货");
        assertEquals(OrderActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("合计：¥6.8"));
    }

    @Test
    public void tooLowBalanceWeChatAlipayAndLeaving() throws Exception {
        // LEADER's balance is too low for this order, so the balance option is refused below.
        cart(LEADER, null, null, 1);
        chooseCabinet();
        confirm();
        submit();
        phone.tap("fop_yezf_tv");
        assertEquals("账户余额不足，请切换支付方式", phone.toast());
        phone.tap("fop_wxzf_tv");
        assertEquals("您的手机未安装微信，无法微信支付", phone.toast());
        phone.tap("fop_zfb_tv").untilShown("订单未支付成功，请重新支付");
        // Backing out asks for confirmation, warning that the order is cancelled after 15 minutes.
        phone.tap("我知道了").back().untilShown("下单后15分钟订单将被取消");
        phone.tap("继续支付");
        assertEquals(OrderPayActivity.class, phone.activity().getClass());
        // 确认离开 leaves for the main screen and the order stays unpaid.
        phone.back().tap("确认离开");
        assertEquals(MainActivity.class, phone.activity().getClass());
        // still unpaid on the server
        phone.tap("我的").tap("tv_wait_pay").untilShown("去付款");
    }
}
