/*
 * Horizontal progress bar drawn as a pill-shaped track with a filled pill on top whose width
 * follows currentCount divided by maxCount. Each setter stores its value and calls invalidate, so
 * the bar redraws on the next frame.
 */
package com.evlavik.common.view.circleView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角进度条: 底色条上按 current/max 画出已完成部分
 */
public class CornerProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int maxCount = 100;
    private float currentCount;

    public CornerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float r = h / 2;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(Color.parseColor("#FFDCDC"));
        canvas.drawRoundRect(rect, r, r, paint);
        // The ratio is clamped to 0..1, and a max of zero or less gives 0. For example, 30 of 100
        // fills 30% of the width.
        float ratio = maxCount > 0 ? Math.max(0, Math.min(1, currentCount / maxCount)) : 0;
        if (ratio > 0) {
            // rect is reused from the track draw, so only its right edge changes. The fill is at
            // least as wide as the view is tall, so a tiny ratio still draws a full circle instead
            // of a squashed shape.
            rect.right = Math.max(h, getWidth() * ratio);
            paint.setColor(Color.parseColor("#F23030"));
            canvas.drawRoundRect(rect, r, r, paint);
        }
    }
}
