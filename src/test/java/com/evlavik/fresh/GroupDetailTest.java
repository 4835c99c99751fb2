package com.evlavik.fresh;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evlavik.fresh.base.App;
import com.evlavik.fresh.ui.activity.home.GoodsPTActivity;
import com.evlavik.fresh.ui.activity.home.GoodsPTSuccessActivity;
import com.evlavik.fresh.ui.activity.login.activity.BindMobileActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;
import com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J13 (group-buy detail) and J14 (all open teams of a goods). */
public class GroupDetailTest extends GroupTest {

    @Test
    public void buyAloneAddsToTheCartAndBothTeamButtonsLeadToTheConfirmation() throws Exception {
        startHome();
        login(USER, PASSWORD);
        chooseCabinet("科技园店");
        openDetail("巨峰葡萄");
        String detail = phone.screen();
        assertTrue(detail, detail.contains("[3人拼团价] [11.80元/份] [单买价：15.80元/份] [1人正在开团，可直接参与]"));
        assertTrue(detail, detail.contains("[李新鲜] [还差2人成团]"));

        phone.tap("fh_left_sure_tv").until(() -> "加入购物车成功!".equals(phone.toast()));
        phone.tap("fh_right_sure_tv").untilShown("确认订单");
        assertTrue(phone.screen().contains("[巨峰葡萄] [拼团价] [11.80元]"));
        phone.back().untilShown("还差2人成团").waitSeconds(1.5).tap("去参团").untilShown("确认订单");
        assertTrue(phone.screen().contains("[巨峰葡萄] [拼团价] [11.80元]"));

        phone.back().back().back().tap("购物车").untilShown("巨峰葡萄");
    }

    /** The team buttons check, in order: logged in, a chosen cabinet, a bound phone, not one's own team. */
    @Test
    public void guardsComeInOrder() throws Exception {
        startHome();
        openDetail("巨峰葡萄");
        phone.tap("去参团");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        phone.type("et_mobile", LEADER).type("et_psd", PASSWORD).tap("btn_login").untilShown("关闭").tap("关闭");
        phone.until(() -> phone.activity() instanceof GoodsPTActivity);

        phone.tap("fh_right_sure_tv").until(() -> "请先选择门店".equals(phone.toast()));
        phone.back().back();
        chooseCabinet("科技园店");
        openDetail("巨峰葡萄");

        // a user who signed in without a phone (WeChat) is sent to bind one
        App.getLoginUser().phone = null;
        phone.tap("去参团");
        assertEquals(BindMobileActivity.class, phone.activity().getClass());
        phone.back();
        App.getLoginUser().phone = LEADER;
        phone.tap("去参团").until(() -> "这是您发起的哦~".equals(phone.toast()));
        assertTrue(phone.screen().contains("还差2人成团"));
    }

    /** Before the detail has loaded (here it cannot: the server is gone) the buy buttons do nothing. */
    @Test
    public void buyButtonsWaitForTheDetail() throws Exception {
        startHome();
        login(USER, PASSWORD);
        chooseCabinet("科技园店");
        phone.tap("fh_yjpt_more_tv").untilShown("巨峰葡萄");
        server.stop();
        phone.tap("巨峰葡萄").until(() -> "网络错误".equals(phone.toast()));
        phone.tap("fh_left_sure_tv").tap("fh_right_sure_tv");
        assertTrue(phone.screen().contains("发起拼团"));
    }

    /** The store's clock moves on by these minutes (group buys expire). */
    private void expire(int minutes) throws Exception {
        HttpURLConnection admin = (HttpURLConnection) new URL(server.url() + "/admin").openConnection();
        admin.setDoOutput(true);
        admin.getOutputStream().write(("{\"action\":\"expire\",\"minutes\":" + minutes + "}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, admin.getResponseCode());
    }

    @Test
    public void allOpenTeamsCountDownAndAnEndedOneIsRefused() throws Exception {
        startHome();
        login(USER, PASSWORD);
        chooseCabinet("科技园店");
        // the store's clock moves on until the open team has one minute left
        expire(1439);
        // the user starts a team of his own and pays it
        openDetail("巨峰葡萄");
        phone.tap("fh_right_sure_tv").untilShown("确认订单").tap("提交订单").until(() -> phone.activity() instanceof OrderPayActivity);
        payWithBalance(PASSWORD);
        phone.until(() -> phone.activity() instanceof GoodsPTSuccessActivity).untilShown("拼团成功");
        phone.back().tap("首页").waitSeconds(1.5);

        openDetail("巨峰葡萄");
        phone.tap("查看更多").untilShown("拼团列表");
        ViewGroup timer = (ViewGroup) phone.find("item_countDownTimerView");
        assertEquals("00", ((TextView) timer.getChildAt(2)).getText().toString());
        assertTrue(phone.screen().contains("[李新鲜] [还差2人成团]"));
        phone.tap("去参团").untilShown("确认订单");
        assertTrue(phone.screen().contains("[巨峰葡萄] [拼团价] [11.80元]"));

        phone.back().untilShown("拼团列表");
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        phone.untilShown("已结束").tap("已结束").until(() -> "已经结束啦！".equals(phone.toast()));
        assertTrue(phone.screen().contains("拼团列表"));

        // once the store's clock passes its end too, a pull shows the user's team in the ended row's place, open to join
        expire(1);
        CatalogueHomeTest.pull(phone, "fmo_refresh_lyt");
        assertEquals("去参团", ((TextView) phone.find("item_sure")).getText().toString());
        phone.waitSeconds(1.5).tap("去参团").untilShown("确认订单");
    }
}
