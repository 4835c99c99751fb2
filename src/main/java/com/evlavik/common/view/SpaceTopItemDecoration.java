/*
 * RecyclerView decoration that puts a fixed pixel gap above every item, including the first, and
 * leaves the other three sides at zero.
 */
package com.evlavik.common.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项上方留白
 */
public class SpaceTopItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceTopItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = space;
    }
}
