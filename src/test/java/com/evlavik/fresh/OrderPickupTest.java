package com.evlavik.fresh;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J23: pick up goods. */
public class OrderPickupTest extends OrderSteps {

    /** What the card's QR image reads. */
    private String qr() throws Exception {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) phone.find("iv_code")).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void paidPickupOrdersAsCardsWithCodeAndQr() throws Exception {
        paidPickupOrder(1);
        phone.tap("aps_home_tv").tap("分类").tap("iv_add_cart#3").until(() -> "1".equals(text("fgd_car_num_tv")));
        // the user pauses: the cart ignores a repeated 去结算 within 1 s
        phone.tap("购物车").untilShown("去结算").waitSeconds(1);
        confirm();
        submit();
        payWithBalance(PASSWORD).untilShown("支付成功").tap("aps_home_tv");

        phone.tap("去提货").untilShown("1/2");
        assertTrue(phone.screen().contains("请您前往「科技园店」进行取货"));
        assertTrue(text("tv_time").matches("提货时间：\\d{4}-\\d\\d-\\d\\d 08:00-21:00"));
        String first = text("tv_code");
        assertEquals(first, qr());
        // a swipe to the second card
        ((ViewPager) phone.find("viewPager")).setCurrentItem(1, false);
        phone.untilShown("2/2").until(() -> !first.equals(text("tv_code")));
        assertEquals(text("tv_code"), qr());
    }

    @Test
    public void noPickupOrdersThenGoShopping() throws Exception {
        startHome();
        login(USER, PASSWORD);
        phone.tap("去提货").untilShown("暂无提货单哦～").tap("tv_go_see").untilShown("限时抢购");
    }
}
