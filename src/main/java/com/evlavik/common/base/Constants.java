/*
 * Shared string keys for SharedPreferences files and entries, grouped in the nested Keys class so
 * every caller uses one spelling.
 */
package com.evlavik.common.base;

/**
 * 常量
 */
public class Constants {

    public static class Keys {
        /** 启动次数 (APP_INFO 里的 int) */
        public static final String START_COUNT = "start_count";
        /** SharedPreferences 文件名 */
        public static final String APP_INFO = "app_info";
        public static final String AD_INFO = "ad_info";
        public static final String APP_LOGIN_TIME = "app_login_time";
    }
}
