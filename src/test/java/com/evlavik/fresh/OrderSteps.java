package com.evlavik.fresh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** Steps the cart, order and pay tests share: fill the cart from the categories, choose the cabinet, confirm, pay. */
abstract class OrderSteps extends AppTest {

    /** Logs in and adds goods of a category (蔬菜 when null, else until its first goods shows) on the 分类 tab, one tap per row
     * number; ends on the cart. */
    protected Phone cart(String user, String category, String first, int... rows) throws Exception {
        startHome();
        login(user, PASSWORD);
        phone.tap("分类").untilShown("叶菜类");
        if (category != null) {
            phone.tap(category).untilShown(first);
        }
        for (int i = 0; i < rows.length; i++) {
            String count = String.valueOf(i + 1);
            phone.tap("iv_add_cart#" + rows[i]).until(() -> count.equals(text("fgd_car_num_tv")));
        }
        return phone.tap("购物车").untilShown("去结算");
    }

    /** From the cart: 切换门店 → 深圳市 → 科技园店 → 完成. */
    protected Phone chooseCabinet() throws Exception {
        phone.tap("ft_choose_shop_tv").untilShown("深圳市").tap("深圳市").untilShown("科技园店");
        phone.tap("科技园店").tap("title_right").untilShown("科技园店");
        return loaded();
    }

    /** Waits until the loading dialog is gone (the reply handled). */
    protected Phone loaded() throws Exception {
        return phone.until(() -> !phone.screen().contains("加载中"));
    }

    /** The cart's 去结算 (all lines selected; it opens the screen once per 1.5 s), then the confirm screen once its coupons have loaded. */
    protected Phone confirm() throws Exception {
        phone.waitSeconds(1.5).tap("ft_sure_tv").untilShown("提交订单");
        return loaded();
    }

    /** 提交订单 → the pay screen. */
    protected Phone submit() throws Exception {
        return phone.tap("ft_sure_tv").untilShown("收银台");
    }

    /** 余额支付 with this pay password. */
    protected Phone payWithBalance(String password) throws Exception {
        return phone.tap("fop_yezf_tv").type("et_psd", password);
    }

    /** In the address chooser: 新增收货地址 with the first area offered. */
    protected void addAddress(String name, String mobile, String detail) throws Exception {
        phone.tap("ll_add").type("et_name", name).type("et_mobile", mobile).tap("tv_area").untilShown("确定").tap("确定");
        phone.type("et_detail", detail).tap("btn_submit").untilShown(name + "  " + mobile);
    }

    /** A pickup order of the cheap goods paid with the balance, from the start to the payment result. */
    protected Phone paidPickupOrder(int... rows) throws Exception {
        cart(USER, null, null, rows);
        chooseCabinet();
        confirm();
        submit();
        return payWithBalance(PASSWORD).untilShown("支付成功");
    }

    protected String text(String id) {
        try {
            return ((TextView) phone.find(id)).getText().toString();
        } catch (AssertionError | Exception e) {
            return null;
        }
    }

    /** The texts of the row (the parent of the parent …, n levels up) holding this view. */
    protected String row(View view, int levels) {
        for (int i = 0; i < levels; i++) {
            view = (View) view.getParent();
        }
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The store's own step through the server's POST /admin (plain JSON); returns the reply. */
    protected String admin(String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/admin").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes("UTF-8"));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
