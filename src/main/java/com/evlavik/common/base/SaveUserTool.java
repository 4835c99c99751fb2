/*
 * Keeps the logged-in user as one JSON string in the app's user SharedPreferences and reads it
 * back as LoginResponseParam. Saving null removes the entry, so saveObject(null) and
 * deleteUserInfo have the same effect.
 */
package com.evlavik.common.base;

import com.alibaba.fastjson.JSON;
import com.evlavik.common.model.response.LoginResponseParam;

/**
 * 保存登录用户 (JSON 存在 APP_INFO 里)
 */
public class SaveUserTool {

    private static final String KEY_USER = "user_info";

    public static Object openUserInfoResponseParam() {
        String json = BaseApp.getAppUserSharedPreferences().getString(KEY_USER, null);
        // A missing entry yields null rather than an empty user object.
        return json == null ? null : JSON.parseObject(json, LoginResponseParam.class);
    }

    public static void saveObject(Object user) {
        if (user == null) {
            deleteUserInfo();
        } else {
            BaseApp.getAppUserSharedPreferences().edit().putString(KEY_USER, JSON.toJSONString(user)).apply();
        }
    }

    public static void deleteUserInfo() {
        BaseApp.getAppUserSharedPreferences().edit().remove(KEY_USER).apply();
    }
}
