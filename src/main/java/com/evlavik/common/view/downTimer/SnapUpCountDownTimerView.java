/*
 * Shows hours, minutes and seconds in three boxes separated by red colons, and counts them down
 * once per second on the main looper. setTime stores the remaining seconds and redraws at once.
 * start posts the tick runnable one second later, and each tick decrements, redraws and reposts
 * itself until the count reaches zero, then calls the listener once. stop removes the pending
 * tick, and start removes it first, so calling start twice still leaves a single pending tick.
 */
package com.evlavik.common.view.downTimer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * 抢购倒计时 (时:分:秒), 每秒在主线程走一次, 到 0 时回调 CompleteListener
 */
public class SnapUpCountDownTimerView extends LinearLayout {
    private final TextView[] boxes = new TextView[3];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;
    private CompleteListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Decrements only while positive, so a tick at zero goes straight to the completion
            // check; e.g. start() at 0 calls OnComplete after one second.
            if (seconds > 0) {
                seconds--;
                show();
            }
            // Reposting continues only while time remains; reaching 0 ends the chain and fires the
            // listener, so no stop() call is needed at the end.
            if (seconds > 0) {
                handler.postDelayed(this, 1000);
            } else if (listener != null) {
                listener.OnComplete();
            }
        }
    };

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, Color.parseColor("#F23030"), Color.WHITE);
    }

    /**
     * boxColor 为数字底色, textColor 为数字颜色, 冒号为红色
     */
    protected SnapUpCountDownTimerView(Context context, AttributeSet attrs, int boxColor, int textColor) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 2 dp converted to pixels, used as the horizontal padding of every box and colon.
        int pad = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            // A colon goes before boxes 1 and 2 only, giving box : box : box.
            if (i > 0) {
                TextView colon = new TextView(context);
                colon.setText(":");
                colon.setTextColor(Color.parseColor("#F23030"));
                colon.setPadding(pad, 0, pad, 0);
                addView(colon);
            }
            boxes[i] = new TextView(context);
            boxes[i].setBackgroundColor(boxColor);
            boxes[i].setTextColor(textColor);
            boxes[i].setPadding(pad, 0, pad, 0);
            addView(boxes[i]);
        }
        // Shows 00:00:00 before any setTime.
        show();
    }

    public void setTime(int hour, int minute, int second) {
        // e.g. (1, 2, 5) becomes 3600 + 120 + 5 = 3725 seconds.
        setTime(hour * 3600 + minute * 60 + second);
    }

    /**
     * 剩余秒数, 替换之前的时间
     */
    public void setTime(int totalSeconds) {
        // Negative input clamps to 0; this neither starts nor stops ticking, so a running timer
        // continues from the new value.
        seconds = Math.max(0, totalSeconds);
        show();
    }

    public void setComplete(CompleteListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Clearing first keeps a restart from queuing a second tick chain.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    private void show() {
        // 3725 s splits into 3725/3600 = 1, 3725/60 % 60 = 2, 3725 % 60 = 5, shown 01:02:05; hours
        // are not wrapped, so 100 h or more shows three digits.
        int[] parts = {seconds / 3600, seconds / 60 % 60, seconds % 60};
        for (int i = 0; i < 3; i++) {
            boxes[i].setText(String.format(Locale.US, "%02d", parts[i]));
        }
    }

    public interface CompleteListener {
        void OnComplete();
    }
}
