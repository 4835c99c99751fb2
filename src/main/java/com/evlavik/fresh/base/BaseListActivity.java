/*
 * Adds pull-to-refresh to the load-more list page: a pull calls initLoadData, which resets to page
 * 1 and reloads.
 */
package com.evlavik.fresh.base;

import android.support.v4.widget.SwipeRefreshLayout;

import com.evlavik.fresh.R;

/**
 * 带下拉刷新的列表页基类: 布局里另需 id 为 refresh 的 SwipeRefreshLayout, 下拉时从第 1 页重新加载
 */
public abstract class BaseListActivity extends BaseLoadMoreActivity {
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void initViewsAndEvents() {
        mSwipeRefreshLayout = findViewById(R.id.refresh);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initLoadData();
            }
        });
        // The refresh view is set up before super runs, so initData, called at the end of super,
        // can already use it.
        super.initViewsAndEvents();
    }
}
