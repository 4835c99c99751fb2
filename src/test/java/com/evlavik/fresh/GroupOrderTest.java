/*
 * Tests placing group-buy orders as the user with a balance: the confirmation screen and a cabinet
 * change made from it, a double-tapped submit, paying by balance after a wrong pay password, the
 * unpaid result of WeChat and Alipay, and the screen shown once an order is placed. startTeam logs
 * in, chooses a cabinet, opens the 散养土鸡蛋 detail and its confirmation, and each test but the last
 * starts with it.
 */
package com.evlavik.fresh;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.home.GoodsNormalDetailActivity;
import com.evlavik.fresh.ui.activity.home.GoodsPTDetailActivity;
import com.evlavik.fresh.ui.activity.home.GoodsPTSuccessActivity;
import com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J15 (confirm a group order), J16 for a group order, J18 (group order placed). */
public class GroupOrderTest extends GroupTest {

    /** Logged in as the user with a balance, a cabinet chosen: starts a team of the two-member group buy. */
    private void startTeam() throws Exception {
        startHome();
        login(USER, PASSWORD);
        chooseCabinet("科技园店");
        openDetail("散养土鸡蛋");
        phone.tap("fh_right_sure_tv").untilShown("确认订单");
    }

    @Test
    public void confirmationShowsCabinetAndTomorrowsWindowThenTheOrderWaitsForPay() throws Exception {
        startTeam();
        String confirm = phone.screen();
        // The pickup window is tomorrow's date as LocalDate prints it, yyyy-MM-dd, followed by
        // 08:00-21:00.
        assertTrue(confirm, confirm.contains("[科技园店]") && confirm.contains("[" + LocalDate.now().plusDays(1) + " 08:00-21:00]"));
        assertTrue(confirm, confirm.contains("[散养土鸡蛋] [拼团价] [14.90元]") && confirm.contains("[总计：14.90元]"));
        // another cabinet chosen from here comes back to this screen
        phone.tap("scf_my_address_tv").untilShown("海岸城店").tap("海岸城店").tap("完成").untilShown("确认订单");
        assertEquals("海岸城店", ((TextView) phone.find("scf_address_tv")).getText().toString());

        // a quick double tap on 提交订单 places one order
        phone.doubleTap("ft_sure_tv").until(() -> phone.activity() instanceof OrderPayActivity);
        // OrderPayActivity receives the new order's id as the orderId extra, which must not be
        // empty.
        assertFalse(phone.activity().getIntent().getStringExtra("orderId").isEmpty());
        assertTrue(phone.screen().contains("[¥14.90]"));
        // Leaving the pay screen asks for confirmation; the order stays unpaid, so 我的 then counts
        // one 待付款.
        phone.back().tap("确认离开").until(() -> phone.activity() instanceof MainActivity);
        phone.tap("我的").untilShown("[待付款] [1]");
    }

    @Test
    public void paidWithTheBalanceOnceThePayPasswordIsRight() throws Exception {
        startTeam();
        phone.tap("提交订单").until(() -> phone.activity() instanceof OrderPayActivity);
        payWithBalance("654321");
        phone.until(() -> "支付密码错误".equals(phone.toast()));
        payWithBalance(PASSWORD);
        phone.until(() -> phone.activity() instanceof GoodsPTSuccessActivity).untilShown("拼团成功");
        // The balance falls from 200.0 to 185.1, the 14.90 of this order; the wrong password
        // before it charged nothing.
        phone.back().tap("我的").untilShown("[185.1] [余额]");
        assertTrue(phone.screen().contains("[待分享] [1]"));
    }

    @Test
    public void weChatAndAlipayLeaveTheGroupOrderUnpaid() throws Exception {
        startTeam();
        phone.tap("提交订单").until(() -> phone.activity() instanceof OrderPayActivity);
        phone.tap("微信支付").until(() -> "您的手机未安装微信，无法微信支付".equals(phone.toast()));
        phone.tap("支付宝支付").untilShown("支付失败").tap("我知道了");
        assertEquals(OrderPayActivity.class, phone.activity().getClass());
        phone.back().tap("确认离开").until(() -> phone.activity() instanceof MainActivity);
        // 200.0 is the untouched balance: neither WeChat nor Alipay charged it.
        phone.tap("我的").untilShown("[200.0] [余额]");
        assertTrue(phone.screen().contains("[待付款] [1]"));
    }

    @Test
    public void placedOrderShowsGoodsMembersWithTheLeaderAndOtherGroupBuys() throws Exception {
        startHome();
        login(USER, PASSWORD);
        chooseCabinet("科技园店");
        openDetail("巨峰葡萄");
        phone.tap("去参团").untilShown("确认订单").tap("提交订单").until(() -> phone.activity() instanceof OrderPayActivity);
        payWithBalance(PASSWORD);
        // The placed-order screen is ready once the other group buys, here 散养土鸡蛋, are listed.
        phone.until(() -> phone.activity() instanceof GoodsPTSuccessActivity).untilShown("[散养土鸡蛋] [2人团]");

        String placed = phone.screen();
        assertTrue(placed, placed.contains("[巨峰葡萄] [3人团] [11.80元] [15.80元/份]"));
        assertEquals(2, ((ViewGroup) phone.find("fgsp_add_view")).getChildCount());
        // Counts [团长] by splitting: n matches give n + 1 parts, with limit -1 keeping trailing
        // empty ones, so one leader gives 2 - 1 = 1.
        assertEquals(1, placed.split("\\[团长]", -1).length - 1);
        assertTrue(placed, placed.contains("[散养土鸡蛋] [2人团] [14.90元/份] [19.90元/份]"));

        // The fourth row's button is an ended group buy and only toasts; the second row's name
        // opens the normal detail and its button the group-buy detail.
        phone.tap("item_sure#4").until(() -> "已经结束啦！".equals(phone.toast()));
        phone.tap("item_name_tv#2").until(() -> phone.activity() instanceof GoodsNormalDetailActivity).untilShown("散养土鸡蛋");
        phone.back().until(() -> phone.activity() instanceof GoodsPTSuccessActivity);
        phone.tap("item_sure#2").until(() -> phone.activity() instanceof GoodsPTDetailActivity).untilShown("2人拼团价");
    }
}
