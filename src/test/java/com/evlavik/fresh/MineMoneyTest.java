/*
 * Follows a balance payment and a weighing refund from the order through to the money records
 * screen. admin() posts JSON as the store would at pickup, so the server refunds the weight
 * difference. The test then checks the balance shown on 我的 and both records, newest first.
 */
package com.evlavik.fresh;

import com.evlavik.fresh.ui.activity.mine.activity.MoneyDetailActivity;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J35: 余额 → 明细, the server's money records. */
public class MineMoneyTest extends AppTest {

    /** What the cabinet does at pickup: weighs the goods (plain JSON to /admin). */
    private void admin(String json) throws Exception {
        // The URL is built from the test server's address, so each test talks to its own server
        // instance.
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + "/admin").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes("UTF-8"));
        }
        // Only the status is checked; the reply body is not read.
        assertEquals(200, http.getResponseCode());
        http.disconnect();
    }

    @Test
    public void balancePaymentAndWeighingRefundAreListed() throws Exception {
        startHome();
        login(USER, PASSWORD);
        // a pickup order of one 有机菠菜 (6.80, 500 g), paid with the balance
        phone.tap("分类").untilShown("有机菠菜").tap("iv_add_cart").until(() -> "加入购物车成功".equals(phone.toast()));
        phone.tap("购物车").untilShown("有机菠菜").tap("切换门店").untilShown("深圳市").tap("深圳市").untilShown("科技园店");
        phone.tap("科技园店").tap("完成").untilShown("科技园店").tap("ft_sure_tv").untilShown("提交订单");
        phone.tap("ft_sure_tv").untilShown("收银台").tap("fop_yezf_tv").type("et_psd", PASSWORD).untilShown("支付成功");
        // The pay result screen carries the order id as an intent extra; the admin call needs it.
        String orderId = phone.activity().getIntent().getStringExtra("orderId");
        // picked up: 400 g weighed, 1.36 refunded to the balance
        admin("{\"action\":\"pickup\",\"orderId\":\"" + orderId + "\",\"weights\":{\"g01\":400}}");

        // 200.00 − 6.80 = 193.20 after payment. Weighing 400 g of 500 g charges 6.80 × 400 / 500 =
        // 5.44, which refunds 1.36, giving 194.56.
        phone.tap("返回首页").untilShown("限时抢购").tap("我的").untilShown("194.56");
        phone.tap("ll_recharge").untilShown("充100元").tap("明细").until(() -> phone.activity() instanceof MoneyDetailActivity);
        phone.untilShown("称重退差价").untilShown("+1.36").untilShown("余额：194.56");
        phone.untilShown("订单支付").untilShown("-6.80").untilShown("余额：193.20");
        String screen = phone.screen();
        // The refund, made later, is listed above the payment.
        assertTrue(screen.indexOf("称重退差价") < screen.indexOf("订单支付"));
    }
}
