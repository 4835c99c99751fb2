/*
 * Delegates item count, view types, holder creation and binding to an inner adapter, shifting each
 * position down by getHeaderViewCount. With the header count of 0 returned here, positions map one
 * to one, e.g. position 3 binds inner item 3, and the count equals the inner adapter's count.
 */
package com.evlavik.common.view.indexlib.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 包一层内部 Adapter, 供列表前加头部; 本应用没有加头部, 各项原样交给内部 Adapter
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter mInnerAdapter;

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    /**
     * 绑定头部; layoutId 为头部布局, o 为头部数据
     */
    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    public int getHeaderViewCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position n maps to inner item n minus the header count.
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
