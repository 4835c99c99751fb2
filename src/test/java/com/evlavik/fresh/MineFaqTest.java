package com.evlavik.fresh;

import org.junit.Test;

/** J32: 我的 → 常见问题, the server's questions and answers, paged. */
public class MineFaqTest extends AppTest {

    @Test
    public void questionsAndAnswersToTheEndOfTheList() throws Exception {
        startHome();
        login(USER, PASSWORD);
        phone.tap("我的").tap("常见问题").untilShown("下单后什么时候可以提货？");
        phone.untilShown("称重商品按下单时的预估重量预付").untilShown("如何设置支付密码？");
        // five questions fit the first page of ten: the list ends
        phone.untilShown("没有更多了");
    }
}
