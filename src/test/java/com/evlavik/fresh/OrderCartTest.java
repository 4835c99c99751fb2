package com.evlavik.fresh;

import com.evlavik.fresh.base.App;
import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.home.OrderConfirmActivity;
import com.evlavik.fresh.ui.activity.login.activity.BindMobileActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J21: the cart. */
public class OrderCartTest extends OrderSteps {

    @Test
    public void linesFromServerSelectCountDeleteThenConfirm() throws Exception {
        cart(USER, null, null, 1, 2, 2);
        assertTrue(phone.screen().contains("[上海青] [4.50元] [2] [有机] [有机菠菜] [6.80元] [1]"));
        assertEquals("合计：￥15.80", text("ft_money_tv"));
        phone.tap("item_goods_type#2");
        assertEquals("合计：￥9.00", text("ft_money_tv"));
        phone.tap("item_add_iv#1").until(() -> "3".equals(text("item_num_tv#1")));
        assertEquals("合计：￥13.50", text("ft_money_tv"));

        // the server keeps the count: the cart reloads from it, every line selected
        phone.tap("首页").tap("购物车").until(() -> "合计：￥20.30".equals(text("ft_money_tv")));
        assertEquals("3", text("item_num_tv#1"));

        // delete the selected line: the unselected one stays, out of the total; the badge counts its pieces
        phone.tap("item_goods_type#2").tap("ft_delete_tv").until(() -> !phone.screen().contains("上海青"));
        assertEquals("合计：￥0.00", text("ft_money_tv"));
        assertEquals("1", text("fgd_car_num_tv"));

        chooseCabinet();
        assertEquals("合计：￥6.80", text("ft_money_tv"));
        confirm();
        assertEquals(OrderConfirmActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("[有机菠菜] [6.80元] [x 1]"));
        assertTrue(phone.screen().contains("总计：6.80元"));
    }

    @Test
    public void countLimitsAndSelectAll() throws Exception {
        cart(USER, null, null, 1, 2, 2);
        phone.tap("item_reduce_iv#2");
        assertEquals("不能再少了~", phone.toast());
        // select all follows the lines: one unticked by hand, the button ticks all, then unticks all
        phone.tap("item_goods_type#2").tap("ft_choose_all_tv");
        assertEquals("合计：￥15.80", text("ft_money_tv"));
        phone.waitSeconds(1).tap("ft_choose_all_tv");
        assertEquals("合计：￥0.00", text("ft_money_tv"));
        phone.tap("item_add_iv#1");
        assertEquals("请先选择商品", phone.toast());

        phone.tap("item_goods_type#1").tap("item_reduce_iv#1").until(() -> "1".equals(text("item_num_tv#1")));
        assertEquals("合计：￥4.50", text("ft_money_tv"));
        // select all again: the line already selected still counts
        phone.waitSeconds(1).tap("ft_choose_all_tv");
        assertEquals("合计：￥11.30", text("ft_money_tv"));
    }

    @Test
    public void aQuickSecondTapOnCheckoutOpensOneConfirm() throws Exception {
        cart(USER, null, null, 1);
        chooseCabinet();
        phone.doubleTap("ft_sure_tv").untilShown("提交订单");
        loaded().back();
        assertEquals(MainActivity.class, phone.activity().getClass());
    }

    @Test
    public void checkoutGuardsInOrder() throws Exception {
        cart(USER, null, null, 1);
        // logged out (in the settings) with the cart still on screen (back through a goods page's cart button)
        phone.tap("我的").tap("tv_setting").tap("tv_logout").tap("分类").tap("上海青").untilShown("加入购物车");
        phone.tap("fh_gwc_tv").untilShown("去结算").tap("ft_sure_tv");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.type("et_mobile", USER).type("et_psd", PASSWORD).tap("btn_login").untilShown("首页");
        phone.tap("购物车").untilShown("去结算");
        loaded().waitSeconds(1);

        phone.tap("ft_choose_all_tv").tap("ft_sure_tv");
        assertEquals("请选择要购买的商品", phone.toast());
        phone.tap("item_goods_type#1").waitSeconds(1).tap("ft_sure_tv");
        assertEquals("请先选择门店", phone.toast());
        chooseCabinet();
        // an account without a phone (a WeChat sign-in; none can be made here)
        App.getLoginUser().phone = "";
        phone.tap("ft_sure_tv");
        assertEquals(BindMobileActivity.class, phone.activity().getClass());
    }
}
