/*
 * A SwipeRefreshLayout that uses one colour for its spinner and lets clearly horizontal drags pass
 * to its children instead of starting a refresh. The x position at touch-down is stored and
 * compared on each move event to decide whether to intercept.
 */
package com.evlavik.common.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.evlavik.common.R;

public class XRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private int mXDown;

    public XRefreshLayout(Context context) {
        this(context, null);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeResources(R.color.colorMain, R.color.colorMain,
                R.color.colorMain, R.color.colorMain);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mXDown = (int) ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float xDiff = Math.abs(x - mXDown);

                //横向滑动距离大于touchslop+60时不拦截，交给子控件处理
                if (xDiff > mTouchSlop+60) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
