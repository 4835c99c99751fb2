/*
 * Lays the first child across the full width and places the remaining children side by side just
 * past the right edge. It reveals them by scrolling the layout horizontally between 0 and the
 * menus' total width. Touch handling records the down point and starts a drag once a mostly
 * horizontal move exceeds the touch slop. While dragging it follows the finger, and on release it
 * animates fully open or closed. A tap on the visible content while open closes the menu instead
 * of reaching the content. At least one child is required, since measuring and layout read child 0
 * directly.
 */
package com.evlavik.common.view.swipemenulib;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑菜单: 第一个子 View 是内容, 其余子 View 是排在右侧的菜单, 左滑露出
 */
public class SwipeMenuLayout extends ViewGroup {
    private final int touchSlop;
    private boolean swipeEnable = true;
    private boolean dragging;
    private float downX, downY, lastX;
    private int menuWidth;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Disabling also snaps the menu closed, without animation.
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        // The content sets the height; each menu is measured at exactly that height with its own
        // layout width.
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.measure(getChildMeasureSpec(widthMeasureSpec, 0, menu.getLayoutParams().width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        getChildAt(0).layout(0, 0, width, getMeasuredHeight());
        // menuWidth is the scroll limit, recomputed on every layout from the menus' measured
        // widths.
        menuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Menus start at x = width, off screen until scrolled; e.g. width 1080 with two 150 px
            // menus puts them at 1080–1230 and 1230–1380, so menuWidth is 300.
            menu.layout(width + menuWidth, 0, width + menuWidth + menu.getMeasuredWidth(), getMeasuredHeight());
            menuWidth += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture resets the drag state. Content is visible left of width minus
                // scrollX: with width 1080 and scrollX 300, a down at x 500 is intercepted to
                // close the menu, while one at 900 goes to a menu child.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // 菜单打开时点内容区: 拦下来用于关闭
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture from the children only once it becomes a horizontal drag.
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_MOVE && (dragging || startDrag(ev))) {
            // A finger moving left by 20 px raises scrollX by 20; the result is clamped to
            // 0..menuWidth.
            int x = (int) (getScrollX() + lastX - ev.getX());
            scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
            lastX = ev.getX();
            // Cancels the View's pressed and click tracking, so a drag never ends as a click.
            cancelClick(ev);
            return true;
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && (dragging || getScrollX() > 0)) {
            // 松手: 拉开过半则打开, 否则收起; 菜单打开时点内容区也收起
            boolean open = dragging && getScrollX() > menuWidth / 2;
            // Animates the scrollX property over 200 ms; e.g. with menuWidth 300, a release at 160
            // opens to 300 and one at 140 closes to 0. A release without dragging while open, such
            // as the intercepted tap, always closes.
            ObjectAnimator.ofInt(this, "scrollX", open ? menuWidth : 0).setDuration(200).start();
            dragging = false;
            cancelClick(ev);
            return true;
        }
        // 其余交给 View 处理点击
        super.onTouchEvent(ev);
        // Returning true for every action, DOWN included, keeps the later MOVE and UP events
        // coming here.
        return true;
    }

    private void cancelClick(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        // Sent to View.onTouchEvent directly, bypassing this class's override.
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * 横向滑动超过阈值时开始拖动, 并不让父控件拦截
     */
    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // Needs swiping enabled, horizontal travel beyond the touch slop, and more horizontal than
        // vertical travel from the down point.
        if (swipeEnable && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            lastX = ev.getX();
            // Keeps a scrolling parent, such as a list, from taking over the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Once set, the flag stays true until release or the next down.
        return dragging;
    }
}
