/*
 * Wires a RecyclerView to the subclass's adapter and tracks the page number for paged loading.
 * Setup gives the list a vertical LinearLayoutManager, attaches the adapter, registers load-more
 * and then calls initData. Each load-more request bumps the page and calls onLoad with it, while
 * initLoadData goes back to page 1.
 */
package com.evlavik.fresh.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.base.BaseActivity;
import com.evlavik.fresh.R;

/**
 * 上拉加载更多的列表页基类: 布局里需要 id 为 recycler 的 RecyclerView
 */
public abstract class BaseLoadMoreActivity extends BaseActivity {
    private int page = 1;

    /** 页面初始化 (适配器已建好) */
    protected abstract void initData();

    /** 加载第 page 页 (从 1 开始) */
    protected abstract void onLoad(int page);

    /** 创建并保存列表适配器 */
    public abstract BaseQuickAdapter getAdapter();

    @Override
    protected void initViewsAndEvents() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // getAdapter is called once here, and the adapter it returns is the one attached.
        BaseQuickAdapter adapter = getAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increment: after page 1, the first load-more requests page 2.
                onLoad(++page);
            }
        }, recycler);
        initData();
    }

    /** 从第 1 页重新加载 */
    protected void initLoadData() {
        page = 1;
        onLoad(page);
    }
}
