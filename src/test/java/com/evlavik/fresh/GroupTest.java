package com.evlavik.fresh;

import com.evlavik.fresh.ui.MainActivity;

/**
 * The group-buy jobs' common steps, from the home tab.
 */
public abstract class GroupTest extends AppTest {

    /** Chooses a Shenzhen cabinet through the city list and the cabinet list; home then shows its title. */
    protected void chooseCabinet(String title) throws Exception {
        phone.tap("fh_address_tv").untilShown("深圳市").tap("深圳市").untilShown(title).tap(title).tap("完成");
        phone.until(() -> phone.activity() instanceof MainActivity && phone.screen().contains(title));
    }

    /** Opens the group-buy list from home, then the detail of one goods. */
    protected void openDetail(String goods) throws Exception {
        phone.tap("fh_yjpt_more_tv").untilShown(goods).tap(goods).untilShown("拼团价");
    }

    /** On the pay screen: the balance, then the pay password. */
    protected void payWithBalance(String password) throws Exception {
        phone.tap("fop_yezf_tv").untilShown("请输入支付密码").type("et_psd", password);
    }
}
