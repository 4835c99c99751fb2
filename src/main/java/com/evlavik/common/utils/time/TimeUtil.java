/*
 * Keeps at most one shared countdown, restarting or ending it through static calls.
 */
package com.evlavik.common.utils.time;

public class TimeUtil {

    public static TimeCount timeCount;
    public static void startTimeCount(Object btn) {
        // Calling onFinish on the old timer restores the previous control's text and enabled state
        // before it is replaced.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
            timeCount = null;
        }
        // Sixty seconds in total, with a tick every second.
        timeCount = new TimeCount(60000, 1000,btn);
        timeCount.start();
    }
    public static void finishTimeCount() {
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
            timeCount = null;
        }
    }
}
