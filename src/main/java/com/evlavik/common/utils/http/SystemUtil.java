/*
 * Reads a device identifier through the application's content resolver, so no Activity context is
 * needed.
 */
package com.evlavik.common.utils.http;

import android.provider.Settings;

import com.evlavik.common.base.BaseApp;

/**
 * 设备信息
 */
public class SystemUtil {

    /**
     * 设备号 (用 ANDROID_ID 代替 IMEI)
     */
    public static String getIMEI() {
        return Settings.Secure.getString(BaseApp.getInst().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
