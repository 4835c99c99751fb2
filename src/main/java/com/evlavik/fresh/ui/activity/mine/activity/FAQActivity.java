/*
 * Shows a paged list of frequently asked questions that grows as the user scrolls. initData sets
 * the title and starts loading. Each onLoad call sends a request that carries only pagination, at
 * ten rows per page, and passes the page's data to UIUtil.setListLoad. Unlike the refresh-based
 * list screens, the helper is called here without a refresh layout, and a failure only marks the
 * load-more attempt failed and shows the message.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.BaseLoadMoreActivity;
import com.evlavik.fresh.model.request.DefaultListRequestObject;
import com.evlavik.fresh.model.request.DefaultPaginationParam;
import com.evlavik.fresh.model.response.mine.FAQResponseObject;
import com.evlavik.fresh.ui.activity.mine.adapter.FAQAdapter;
import com.evlavik.fresh.util.UIUtil;

public class FAQActivity extends BaseLoadMoreActivity {

    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    private FAQAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_faq;
    }

    @Override
    protected void initData() {
        setCustomTitle("常见问题");
        initLoadData();
    }
    @Override
    protected void onLoad(int page) {
        getFAQList(page);
    }

    private void getFAQList(final int page){
        DefaultListRequestObject request = new DefaultListRequestObject();
        DefaultPaginationParam pagination=new DefaultPaginationParam();
        pagination.page = page;
        pagination.rows = 10;
        request.pagination = pagination;

        httpTool.post(request, "https://203.0.113.10/fresh_interface/api/feedback/getproblemList.do", new HttpTool.HttpCallBack<FAQResponseObject>() {
            @Override
            public void onSuccess(FAQResponseObject resp) {
                UIUtil.setListLoad(mAdapter,page,resp.data);
            }

            @Override
            public void onError(String message, String errorCode) {
                // Marking load-more failed takes the adapter out of its loading state so it can
                // offer another attempt.
                mAdapter.loadMoreFail();
                showToast(message);
            }
        });

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        mAdapter = new FAQAdapter();
        return mAdapter;
    }
}
