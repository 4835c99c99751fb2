/*
 * Drives the app from its very first start: the guide screen, then the main screen and two of its
 * tabs, backing out until no activity is left, and a second open that ends on the main screen.
 */
package com.evlavik.fresh;

import com.evlavik.fresh.ui.GuideActivity;
import com.evlavik.fresh.ui.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void guideOnFirstStartThenMainScreenWithTabs() throws Exception {
        phone = Phone.start().waitSeconds(1.5);
        assertEquals(GuideActivity.class, phone.activity().getClass());
        phone.tap("立即体验").untilShown("限时抢购");
        assertEquals(MainActivity.class, phone.activity().getClass());
        phone.tap("分类").untilShown("叶菜类");
        phone.tap("我的").untilShown("软件设置");
        // Two backs empty the stack, so activity() gives null.
        phone.back().back();
        assertEquals(null, phone.activity());

        phone.open().waitSeconds(1.5);
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("首页"));
    }
}
