/*
 * Walks the recharge flow: the server's amounts and gifts, the refusal when no amount is chosen,
 * and the pay screen opened for a recharge. Neither WeChat nor Alipay can pay in the test
 * environment. The server's recharge record is then read by reflection to confirm it was created
 * unpaid, and the balance on 我的 is checked as unchanged.
 */
package com.evlavik.fresh;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.fresh.ui.activity.mine.activity.RechargeActivity;
import com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J34: 我的 → 余额 (recharge), paid through the pay screen (type 2). */
public class MineRechargeTest extends AppTest {

    @Test
    public void rechargeOrderPaidByWeChatOrAlipayStaysUnpaid() throws Exception {
        startHome();
        login(USER, PASSWORD);
        phone.tap("我的").untilShown("200.0").tap("ll_recharge").untilShown("充100元");
        // the server's amounts and gifts
        phone.untilShown("送5元").untilShown("充500元").untilShown("送50元");
        // Paying with no amount chosen must only toast and keep the recharge screen.
        phone.tap("btn_pay");
        assertEquals("请选择充值金额", phone.toast());
        assertEquals(RechargeActivity.class, phone.activity().getClass());

        phone.tap("充100元").tap("btn_pay").until(() -> phone.activity() instanceof OrderPayActivity).untilShown("¥100");
        // A recharge can't be paid from the balance, so that option is absent.
        assertFalse(phone.screen().contains("余额支付"));
        phone.tap("fop_wxzf_tv");
        assertEquals("您的手机未安装微信，无法微信支付", phone.toast());
        phone.tap("fop_zfb_tv").untilShown("支付失败");

        @SuppressWarnings("unchecked")
        Map<String, JSONObject> recharges = (Map<String, JSONObject>) MineAdviceTest.state(server, "recharges");
        assertEquals(1, recharges.size());
        JSONObject order = recharges.values().iterator().next();
        // The delta of 0 works because 100.0 is exact in a double.
        assertEquals(100.0, order.getDoubleValue("money"), 0);
        // Status "0" is the unpaid state this test expects after the failed Alipay attempt.
        assertEquals("0", order.getString("status"));

        phone.back().back().until(() -> phone.activity() instanceof RechargeActivity);
        phone.back().untilShown("账号：" + USER);
        // The balance stays at the starting 200.0 because nothing was paid.
        phone.untilShown("200.0");
    }
}
