package com.evlavik.fresh;

import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.mine.activity.OrderDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J25: my orders by status tab. */
public class OrderListTest extends OrderSteps {

    /** From the cart: 去结算, 提交订单, then back out of the pay screen: an unpaid order. */
    private void unpaidOrder() throws Exception {
        confirm();
        submit();
        phone.back().tap("确认离开").untilShown("购物车是空的");
    }

    @Test
    public void payCancelDeleteAndPickUpByTab() throws Exception {
        cart(USER, null, null, 1);
        chooseCabinet();
        unpaidOrder();
        phone.tap("分类").tap("iv_add_cart#2").until(() -> "1".equals(text("fgd_car_num_tv")));
        // the user pauses: the cart ignores a repeated 去结算 within 1 s
        phone.tap("购物车").untilShown("去结算").waitSeconds(1);
        unpaidOrder();

        phone.tap("我的").tap("tv_wait_pay").untilShown("去付款");
        assertTrue(phone.screen().contains("[上海青] [4.5元/份] [x 1] [共1件商品 合计：¥4.5]"));
        phone.tap("tv_pay#1").untilShown("收银台");
        payWithBalance(PASSWORD).untilShown("支付成功").tap("actionbar_back").until(() -> !phone.screen().contains("上海青"));
        phone.tap("tv_cancel").untilShown("确定取消订单吗？").tap("确定").until(() -> !phone.screen().contains("去付款"));
        phone.tap("全部").untilShown("已取消");
        phone.tap("tv_delete").untilShown("确定删除订单吗？").tap("确定").until(() -> !phone.screen().contains("已取消"));
        phone.tap("待提货").untilShown("去取货").tap("tv_pick").untilShown("提货时间");
        assertEquals(MainActivity.class, phone.activity().getClass());
    }

    @Test
    public void confirmReceiptOfAShippedDelivery() throws Exception {
        cart(USER, null, null, 1);
        chooseCabinet();
        confirm().tap("快递配送").tap("foc_address_empty_ll").untilShown("新增收货地址");
        addAddress("王小明", "13700137000", "科技园1号");
        phone.tap("王小明").untilShown("更换");
        submit();
        payWithBalance(PASSWORD).untilShown("支付成功");
        assertNull(text("aps_address_tv"));
        phone.tap("aps_order_tv").untilShown("待发货");
        String id = text("tv_order_number").replace("订单号：", "");

        assertTrue(admin("{\"action\":\"ship\",\"orderId\":\"" + id + "\"}").contains("\"ok\":true"));
        phone.tap("待收货").untilShown("确认收货").tap("tv_receiving").untilShown("确认收货？");
        phone.tap("确定").until(() -> !phone.screen().contains("确认收货"));
        phone.tap("已完成").untilShown("订单号：" + id);
    }

    @Test
    public void shareAnOpenGroupBuyFromListAndDetail() throws Exception {
        startHome();
        login(LEADER, PASSWORD);
        phone.tap("我的").tap("tv_wait_share").untilShown("去分享").tap("tv_share").untilShown("分享到").tap("微信好友");
        assertEquals("分享失败", phone.toast());
        phone.tap("tv_order_info").untilShown("待分享");
        assertEquals(OrderDetailActivity.class, phone.activity().getClass());
        phone.tap("tv_share").untilShown("分享到").tap("朋友圈");
        assertTrue(phone.screen().contains("toast: 分享失败"));
    }
}
