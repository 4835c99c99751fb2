/*
 * Wraps a row view and offers setText, which finds the view by id on each call, casts it to
 * TextView and returns the holder for chaining; the id must name a TextView inside the row.
 */
package com.evlavik.common.view.indexlib.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * 通用 ViewHolder
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
