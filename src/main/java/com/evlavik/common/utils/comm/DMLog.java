/*
 * Wraps Android Log so every level writes under one fixed tag, but only while the static switch is
 * on; with it off, the default, each call skips logging and returns 0.
 */
package com.evlavik.common.utils.comm;

import android.util.Log;

/**
 * Log日志工具
 *
 */
public final class DMLog {

    /**
     * Static, so a single setShow call turns logging on or off for every caller at once.
     */
    private static boolean isShow = false;

    public static boolean isShow() {
        return isShow;
    }

    public static void setShow(boolean show) {
        isShow = show;
    }

    public static int d(String msg){
        if(!isShow){
            return 0;
        }
        return Log.d("EvlaVikLog", msg);
    }
    public static int e(String msg){
        if(!isShow){
            return 0;
        }
        return Log.e("EvlaVikLog", msg);
    }
    public static int i(String msg){
        if(!isShow){
            return 0;
        }
        return Log.i("EvlaVikLog", msg);
    }

    public static int w(String msg){
        if(!isShow){
            return 0;
        }
        return Log.w("EvlaVikLog", msg);
    }

    public static int v(String msg){
        if(!isShow){
            return 0;
        }
        return Log.v("EvlaVikLog", msg);
    }
}
