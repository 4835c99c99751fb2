/*
 * Tests the delivery address list under 我的 for the logged-in user: adding two addresses, moving
 * the default, editing and deleting, and the save screen's field checks. add fills the form, picks
 * an area through pickArea and waits for the list to show the new detail; before compares the
 * screen positions of two texts.
 */
package com.evlavik.fresh;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.NumberPicker;

import com.evlavik.fresh.ui.activity.mine.activity.AddressAddAndEditActivity;
import com.evlavik.fresh.ui.activity.mine.activity.AddressListActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J28: the delivery addresses from 我的 → 收货地址. */
public class MineAddressTest extends AppTest {

    private void openAddresses() throws Exception {
        startHome();
        login(USER, PASSWORD);
        phone.tap("我的").tap("收货地址").untilShown("新增收货地址");
    }

    /** Opens the area picker (filled from the server's areas), turns the province column on by that many and confirms. */
    private void pickArea(int province) throws Exception {
        phone.tap("tv_area").untilShown("城市选择");
        NumberPicker provinces = null;
        for (View view : phone.visibleViews()) {
            // Keeps the first NumberPicker among the visible views, taken as the province column.
            provinces = provinces == null && view instanceof NumberPicker ? (NumberPicker) view : provinces;
        }
        for (int i = 0; i < province; i++) {
            // 如手指上滑一格
            provinces.getAccessibilityNodeProvider().performAction(View.NO_ID, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
            phone.waitSeconds(0.5);
        }
        phone.tap("确定");
    }

    private void add(String name, String mobile, int province, String detail) throws Exception {
        phone.tap("ll_add").untilShown("新增地址");
        phone.type("et_name", name).type("et_mobile", mobile);
        pickArea(province);
        phone.type("et_detail", detail).tap("btn_submit");
        phone.until(() -> phone.activity() instanceof AddressListActivity && phone.screen().contains(detail));
    }

    private boolean before(String first, String second) {
        String screen = phone.screen();
        return screen.contains(second) && screen.indexOf(first) < screen.indexOf(second);
    }

    @Test
    public void addMakeDefaultEditAndDelete() throws Exception {
        openAddresses();
        // With the server's areas, 0, 1 and 2 steps give 广东省深圳市南山区, 浙江省杭州市西湖区 and 北京市北京市朝阳区.
        add("张三", "13712345678", 0, "幸福路1号");
        phone.untilShown("张三  13712345678").untilShown("广东省深圳市南山区幸福路1号");
        add("李四", "13612345678", 1, "文三路2号");
        phone.untilShown("浙江省杭州市西湖区文三路2号");
        // the first address is the default and listed first; "默认地址" on the second makes it the default
        assertTrue(before("张三", "李四"));
        // 李四 is the second row; making it the default moves it ahead of 张三.
        phone.tap("tv_default#2").until(() -> before("李四", "张三"));

        // After the default moved, row 1 is 李四, so the edit and the delete below both act on that
        // address, which becomes 王五.
        phone.tap("tv_edit#1").untilShown("编辑地址");
        assertEquals("浙江省杭州市西湖区", ((android.widget.TextView) phone.find("tv_area")).getText().toString());
        phone.type("et_name", "王五").type("et_mobile", "13512345678");
        pickArea(2);
        phone.tap("btn_submit").untilShown("王五  13512345678").untilShown("北京市北京市朝阳区文三路2号");

        phone.tap("tv_delete#1").untilShown("确定删除地址吗？").tap("确定");
        phone.until(() -> !phone.screen().contains("王五"));
        phone.untilShown("张三  13712345678");
    }

    @Test
    public void saveChecksEachFieldInOrder() throws Exception {
        openAddresses();
        // Each submit toasts the first check still failing, in the order name, mobile, mobile
        // format, area, detail; 23712345678 passes the presence check but fails the format check.
        phone.tap("ll_add").tap("btn_submit");
        assertEquals("请填写收货人的姓名", phone.toast());
        phone.type("et_name", "张三").tap("btn_submit");
        assertEquals("请填写收货手机号码", phone.toast());
        phone.type("et_mobile", "23712345678").tap("btn_submit");
        assertEquals("请输入正确的手机号码", phone.toast());
        phone.type("et_mobile", "13712345678").tap("btn_submit");
        assertEquals("请选择地区", phone.toast());
        pickArea(0);
        phone.tap("btn_submit");
        assertEquals("请输入详细地址", phone.toast());
        assertEquals(AddressAddAndEditActivity.class, phone.activity().getClass());

        // nothing was saved
        phone.back().untilShown("新增收货地址");
        assertFalse(phone.screen().contains("张三"));
    }
}
