/*
 * Reads the group-buy list from home, checks two rows' text and their countdowns, taps an ended
 * row, opens a detail and checks that leaving it destroys its WebView. left parses a row's
 * countdown into seconds.
 */
package com.evlavik.fresh;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: the group-buy list. */
public class GroupListTest extends GroupTest {

    /** The seconds left on a row's countdown (hh : mm : ss). */
    private int left(int row) throws Exception {
        ViewGroup timer = (ViewGroup) phone.find("item_countDownTimerView#" + row);
        int seconds = 0;
        // Children 0, 2 and 4 hold hours, minutes and seconds; e.g. 119, 59, 40 gives
        // (119·60+59)·60+40 = 431980.
        for (int i = 0; i < 5; i += 2) {
            seconds = seconds * 60 + Integer.parseInt(((TextView) timer.getChildAt(i)).getText().toString());
        }
        return seconds;
    }

    @Test
    public void rowsCountDownToTheirEndAndAnEndedOneIsRefused() throws Exception {
        startHome();
        phone.tap("fh_yjpt_more_tv").untilShown("新西兰奇异果");
        String list = phone.screen();
        assertTrue(list, list.contains("[巨峰葡萄] [3人团] [1人已拼团]") && list.contains("[11.80元/份] [15.80元/份]"));
        assertTrue(list, list.contains("[散养土鸡蛋] [2人团] [1人已拼团]"));
        // the seed ends them 5 and 3 days from now
        int first = left(1);
        // A 5-day end is 432000 s; the lower bound allows up to 120 s already gone by the time it
        // is read.
        assertTrue(first > 5 * 86400 - 120 && first <= 5 * 86400);
        assertTrue(Math.abs(left(2) - 3 * 86400) < 120);
        phone.waitSeconds(2);
        assertTrue(left(1) < first);

        phone.tap("item_sure#4").until(() -> "已经结束啦！".equals(phone.toast()));
        phone.tap("散养土鸡蛋").untilShown("2人拼团价");
        assertTrue(phone.screen().contains("14.90元/份"));
        // back to the list: the detail's page view is released
        WebView web = phone.activity().findViewById(R.id.aw_web);
        phone.tap("fb_back_img").untilShown("新西兰奇异果");
        assertTrue(shadowOf(web).wasDestroyCalled());
    }
}
