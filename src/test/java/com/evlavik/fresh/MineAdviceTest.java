/*
 * Drives the feedback screen through the app against the in-process server, then reads the
 * server's stored feedback by reflection to check what the submit sent. The static state() helper
 * is shared with the coupon and recharge tests, which use it to reach other store fields.
 */
package com.evlavik.fresh;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.fresh.ui.activity.mine.activity.AdviceActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import freshserver.FreshServer;

import static org.junit.Assert.assertEquals;

/** J33: 我的 → 意见反馈. */
public class MineAdviceTest extends AppTest {

    /** A part of the server's state (Store field by name), read to check what the app caused. */
    static Object state(FreshServer server, String name) throws Exception {
        // The server keeps its data in a private field, so reflection is the only way in from
        // here; setAccessible is needed before get.
        Field store = FreshServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object st = store.get(server);
        // The field is looked up on the store's runtime class, so a name it lacks throws
        // NoSuchFieldException and fails the calling test.
        Field field = st.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(st);
    }

    @Test
    public void feedbackIsSavedOnTheServerAndEmptyTextRefused() throws Exception {
        startHome();
        login(USER, PASSWORD);
        phone.tap("我的").tap("意见反馈").untilShown("提交");
        // An empty submit must only toast and leave the screen open, so nothing is saved yet; the
        // size check of 1 below depends on it.
        phone.tap("btn_submit");
        assertEquals("请输入您的宝贵意见", phone.toast());
        assertEquals(AdviceActivity.class, phone.activity().getClass());

        phone.type("et_content", "希望多上些时令水果").tap("btn_submit");
        // Reading server state only after the screen closes makes sure the save reply has been
        // handled.
        phone.until(() -> !(phone.activity() instanceof AdviceActivity));
        assertEquals("提交成功", phone.toast());
        List<?> feedback = (List<?>) state(server, "feedback");
        assertEquals(1, feedback.size());
        assertEquals("希望多上些时令水果", ((JSONObject) feedback.get(0)).getString("problem"));
    }
}
