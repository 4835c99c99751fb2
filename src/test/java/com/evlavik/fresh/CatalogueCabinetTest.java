/*
 * Tests choosing a pickup cabinet. The path runs from the home address label to the city list and
 * a city's cabinets. The tests check the choice's effect on home and cart, the saved choice
 * reopening its city, distances once a location is known, and the map that shows an order's
 * cabinet.
 */
package com.evlavik.fresh;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.ChooseCityActivity;
import com.evlavik.fresh.ui.activity.map.ShopLocationMapActivity;
import com.evlavik.fresh.ui.activity.map.ShowMyLocationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8: choosing the pickup cabinet; J39: a cabinet on a map. */
public class CatalogueCabinetTest extends AppTest {

    @Test
    public void chosenCabinetShowsOnHomeAndInTheCart() throws Exception {
        startHome();
        login(USER, PASSWORD).tap("fh_address_tv").untilShown("深圳市");
        assertEquals(ChooseCityActivity.class, phone.activity().getClass());
        // Typing 深 filters the city list right away; clearing the field brings every city back,
        // 北京市 included.
        phone.type("ac_search_et", "深");
        assertFalse(phone.screen().contains("北京市"));
        phone.type("ac_search_et", "").untilShown("北京市").tap("深圳市").untilShown("科技园店");
        assertEquals(ShowMyLocationActivity.class, phone.activity().getClass());
        // no known location: the address instead of a distance
        assertTrue(phone.screen().contains("[深圳市南山区科技园南区高新南七道18号]"));
        phone.tap("科技园店").tap("海岸城店");
        // After two cabinet taps in a row, the map container still holds exactly one child.
        assertEquals(1, ((ViewGroup) phone.find("map")).getChildCount());
        phone.tap("福田区").untilShown("车公庙店").tap("车公庙店").tap("完成");
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("[车公庙店]"));
        // Adding one goods shows [1], and the cart then names the same cabinet, so the choice is
        // shared.
        phone.tap("item_home_zq_car").untilShown("[1]").tap("购物车").untilShown("切换门店");
        assertTrue(phone.screen().contains("[车公庙店]"));
        // the saved choice: straight to its city's cabinets
        phone.tap("首页").tap("fh_address_tv").untilShown("宝安区");
        assertEquals(ShowMyLocationActivity.class, phone.activity().getClass());
    }

    @Test
    public void cityChosenFromTheMapScreenComesBackToIt() throws Exception {
        // Without a login, the map screen's 城市 entry leads back to the city list, and picking a
        // city returns to the map screen.
        startHome().tap("fh_address_tv").untilShown("深圳市").tap("深圳市").untilShown("科技园店");
        phone.tap("城市").untilShown("杭州市").tap("杭州市").untilShown("文三路店");
        assertEquals(ShowMyLocationActivity.class, phone.activity().getClass());
        phone.tap("文三路店").tap("完成");
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("[文三路店]"));
    }

    @Test
    public void knownLocationGivesEachCabinetsDistance() throws Exception {
        // Sets a last-known GPS fix through the LocationManager shadow, so the list gives each
        // cabinet a distance instead of its address.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.5405);
        fix.setLongitude(113.9510);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        startHome().tap("fh_address_tv").untilShown("深圳市").tap("深圳市").untilShown("科技园店");
        // 0.0m means one cabinet lies exactly at this fix; another is shown about 3.037 km away.
        phone.untilShown("[距离您约0.0m]");
        assertTrue(phone.screen().contains("[距离您约3.037km]"));
    }

    @Test
    public void finishingWithoutAChoiceSavesNothing() throws Exception {
        // 完成 with no city chosen only toasts and stays. Choosing a city and finishing without
        // picking a cabinet returns home showing 门店暂无.
        startHome().tap("fh_address_tv").untilShown("深圳市").tap("完成");
        assertEquals("未选择任何城市哦~", phone.toast());
        phone.tap("北京市").untilShown("望京店").tap("完成");
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("[门店暂无]"));
    }

    @Test
    public void mapShowsTheCabinetOfAnOrder() throws Exception {
        startHome();
        login(USER, PASSWORD).tap("fh_address_tv").untilShown("深圳市").tap("深圳市").untilShown("海岸城店");
        phone.tap("海岸城店").tap("完成").tap("item_home_zq_car").untilShown("[1]");
        // The confirm screen at checkout offers 查看地图, which opens the map for the order's cabinet.
        phone.tap("购物车").untilShown("去结算").tap("去结算").untilShown("查看地图").tap("查看地图");
        assertEquals(ShopLocationMapActivity.class, phone.activity().getClass());
        assertTrue(phone.screen().contains("[海岸城店]"));
        assertEquals(1, ((ViewGroup) phone.find("map")).getChildCount());
    }
}
