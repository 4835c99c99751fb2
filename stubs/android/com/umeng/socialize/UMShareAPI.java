/** Stand-in for UMeng share (com.umeng.socialize): the sign-in platform is not available here. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 第三方登录：本环境没有微信客户端，获取用户信息总是以错误码 2008（未安装）失败，在主线程回调。
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, 0, new Throwable("2008 微信未安装") {
            @Override
            public String toString() {
                return "2008";
            }
        }));
    }

    /**
     * Does nothing; the real API passes activity results on to pending auth or share callbacks.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
