/*
 * Stores the chosen cabinet and the current location as JSON strings in the app's user
 * SharedPreferences, each under its own key. Passing null to either save method deletes that key
 * instead of writing it.
 */
package com.evlavik.common.utils;

import com.alibaba.fastjson.JSON;
import com.evlavik.common.base.BaseApp;
import com.evlavik.domain.CabinetDO;

/**
 * 保存选择的门店 (取货柜) 和定位
 */
public class SaveObjectTool {

    private static final String KEY_SHOP = "shop_info";
    private static final String KEY_LOCATION = "location_info";

    public static CabinetDO openShopInfoResponseParam() {
        String json = BaseApp.getAppUserSharedPreferences().getString(KEY_SHOP, null);
        // Returns null both when nothing was ever saved and after a null save removed the key.
        return json == null ? null : JSON.parseObject(json, CabinetDO.class);
    }

    public static void saveShopInfo(CabinetDO cabinet) {
        save(KEY_SHOP, cabinet);
    }

    public static void saveLocation(Object location) {
        save(KEY_LOCATION, location);
    }

    private static void save(String key, Object value) {
        if (value == null) {
            BaseApp.getAppUserSharedPreferences().edit().remove(key).apply();
        } else {
            BaseApp.getAppUserSharedPreferences().edit().putString(key, JSON.toJSONString(value)).apply();
        }
    }
}
