/*
 * Red-box, white-digit variant of the snap-up countdown view, with identical ticking; its nested
 * CompleteListener adds nothing to the base listener.
 */
package com.evlavik.common.view.downTimer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 红底白字的抢购倒计时
 */
public class SnapUpCountDownTimerRedView extends SnapUpCountDownTimerView {

    public SnapUpCountDownTimerRedView(Context context, AttributeSet attrs) {
        super(context, attrs, Color.parseColor("#F23030"), Color.WHITE);
    }

    public interface CompleteListener extends SnapUpCountDownTimerView.CompleteListener {
    }
}
