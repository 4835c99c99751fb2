package com.evlavik.fresh;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J19: searching goods, the search history. */
public class CatalogueSearchTest extends AppTest {

    @Test
    public void searchesAreKeptAsTagsThatSearchAgainUntilCleared() throws Exception {
        startHome();
        login(USER, PASSWORD).tap("fh_search_tv").type("fh_search_et", "菠菜").untilShown("有机菠菜");
        assertFalse(phone.screen().contains("上海青"));
        phone.tap("item_home_zq_car").untilShown("[1]").type("fh_search_et", "桃").untilShown("阳山水蜜桃");
        // the user pauses: home opens a screen again only 1.5 s after it last opened it
        phone.back().waitSeconds(1.5).tap("fh_search_tv").untilShown("历史搜索");
        assertTrue(phone.screen().contains("[桃] [菠菜]"));
        phone.tap("菠菜").untilShown("有机菠菜");
        // the user pauses: home ignores a repeated open within 1.5 s
        phone.back().waitSeconds(1.5).tap("fh_search_tv").untilShown("历史搜索").tap("fns_delete_iv");
        assertEquals("历史记录清空成功!", phone.toast());
        phone.back().waitSeconds(1.5).tap("fh_search_tv").waitSeconds(1);
        assertFalse(phone.screen().contains("历史搜索"));
    }

    @Test
    public void loggedOutNothingIsKeptAndAnEmptyKeywordListsAll() throws Exception {
        startHome().tap("fh_search_tv").type("fh_search_et", "").untilShown("有机菠菜");
        assertTrue(phone.screen().contains("上海青"));
        phone.type("fh_search_et", "虾").untilShown("基围虾").back().waitSeconds(1.5).tap("fh_search_tv").waitSeconds(1);
        assertFalse(phone.screen().contains("历史搜索"));
    }
}
