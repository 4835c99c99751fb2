/*
 * Converts dp to pixels using the system display density, rounded half up: 10 dp at density 1.5
 * gives 15.
 */
package com.evlavik.common.utils.comm;

import android.content.res.Resources;

/**
 * 屏幕尺寸换算
 */
public class WindowUtils {

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
