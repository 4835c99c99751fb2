/*
 * Base for list screens that page in more rows on scroll. It finds the RecyclerView with id
 * recycler, gives it a vertical linear layout and the subclass adapter, and turns each load-more
 * request into onLoad with the next page number. initLoadData and the load-more listener share the
 * page counter.
 */
package com.evlavik.fresh.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;

/**
 * 上拉加载更多的列表 Fragment 基类: 布局里需要 id 为 recycler 的 RecyclerView
 */
public abstract class BaseLoadMoreFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    /**
     * Last page requested. It starts at 1, grows only through the load-more listener, and
     * initLoadData sets it back to 1.
     */
    private int page = 1;

    /** 页面初始化 (适配器已建好) */
    protected abstract void initData();

    /** 加载第 page 页 (从 1 开始) */
    protected abstract void onLoad(int page);

    /** 创建并保存列表适配器 */
    public abstract BaseQuickAdapter getAdapter();

    @Override
    protected void initViewsAndEvents() {
        mRecyclerView = rootView.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter adapter = getAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increment, so after initLoadData loads page 1 the first load-more asks for
                // page 2, the next one for page 3.
                onLoad(++page);
            }
        }, mRecyclerView);
        initData();
    }

    /** 从第 1 页重新加载 */
    protected void initLoadData() {
        page = 1;
        onLoad(page);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
