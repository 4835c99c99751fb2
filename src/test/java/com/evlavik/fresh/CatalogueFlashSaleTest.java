/*
 * Logs in, opens the flash sale from home, and checks its rows, the sold-out row's missing click
 * listener, the per-goods buying limit and the cart badge, then stops the server so a pull can
 * only fail.
 */
package com.evlavik.fresh;

import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J11: the flash sale. */
public class CatalogueFlashSaleTest extends AppTest {

    @Test
    public void flashSaleShowsWhatIsSoldAndRefusesTheSoldOut() throws Exception {
        startHome();
        login(USER, PASSWORD).tap("fh_xsqg_more_tv").untilShown("限时特惠");
        assertTrue(phone.screen().contains("[西兰花] [36.00%] [限购2份] [限时价：5.90元/份] [原价：9.90元/份] [马上抢]"));
        assertTrue(phone.screen().contains("[花甲] [100.00%] [限购2份] [限时价：9.90元/份] [原价：19.80元/份] [抢光啦]"));
        assertFalse(phone.find("抢光啦").hasOnClickListeners());
        phone.tap("马上抢").untilShown("[1]");
        // the buying limit of 智利车厘子 is one
        phone.tap("item_sure#3").untilShown("[2]").tap("item_sure#3").until(() -> "该商品限购1份".equals(phone.toast()));
        // The refused third add leaves the badge at 2, the count of the two accepted adds.
        assertEquals("2", ((TextView) phone.find("fgn_num_tv")).getText().toString());
        // a pull that fails (no server) still stops the spinner
        server.stop();
        CatalogueHomeTest.pull(phone, "fmo_refresh_lyt");
    }
}
