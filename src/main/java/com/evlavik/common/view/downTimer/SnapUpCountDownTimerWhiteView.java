/*
 * White-box variant with red digits of the snap-up countdown, ticking the same way; its nested
 * CompleteListener is an empty extension of the base listener.
 */
package com.evlavik.common.view.downTimer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 白底红字的拼团倒计时
 */
public class SnapUpCountDownTimerWhiteView extends SnapUpCountDownTimerView {

    public SnapUpCountDownTimerWhiteView(Context context, AttributeSet attrs) {
        super(context, attrs, Color.WHITE, Color.parseColor("#F23030"));
    }

    public interface CompleteListener extends SnapUpCountDownTimerView.CompleteListener {
    }
}
