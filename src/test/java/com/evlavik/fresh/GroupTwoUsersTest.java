package com.evlavik.fresh;

import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.home.GoodsPTSuccessActivity;
import com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity;

import org.junit.Test;

/** Two users: the second member who joins and pays fills the team, and both orders wait for pickup. */
public class GroupTwoUsersTest extends GroupTest {

    @Test
    public void theMemberWhoFillsTheTeamSendsBothOrdersToPickup() throws Exception {
        startHome();
        login(USER, PASSWORD);
        chooseCabinet("科技园店");
        openDetail("散养土鸡蛋");
        // joins the other user's open team, picking it up at another cabinet chosen on the confirmation
        phone.tap("去参团").untilShown("确认订单");
        phone.tap("scf_my_address_tv").untilShown("海岸城店").tap("海岸城店").tap("完成").untilShown("确认订单");
        phone.tap("提交订单").until(() -> phone.activity() instanceof OrderPayActivity);
        payWithBalance(PASSWORD);
        phone.until(() -> phone.activity() instanceof GoodsPTSuccessActivity).untilShown("拼团成功");
        phone.back().until(() -> phone.activity() instanceof MainActivity);
        phone.tap("去提货").untilShown("请您前往「海岸城店」进行取货");

        phone.tap("我的").tap("软件设置").tap("退出登录").untilShown("登录/注册").waitSeconds(1.5);
        login(LEADER, PASSWORD);
        phone.tap("去提货").untilShown("请您前往「科技园店」进行取货");
    }
}
