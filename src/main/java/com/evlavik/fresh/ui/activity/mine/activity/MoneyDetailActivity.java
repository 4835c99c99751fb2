/*
 * Shows a paged list of the user's money records. initData sets the title and starts loading. Each
 * onLoad call sends a request with only a page number and ten rows. A successful page goes to
 * UIUtil.setListLoad together with the refresh layout.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.BaseListActivity;
import com.evlavik.fresh.model.request.DefaultListRequestObject;
import com.evlavik.fresh.model.request.DefaultPaginationParam;
import com.evlavik.fresh.model.response.mine.MoneyDetailResponseObject;
import com.evlavik.fresh.ui.activity.mine.adapter.MoneyDetailAdapter;
import com.evlavik.fresh.util.UIUtil;

public class MoneyDetailActivity extends BaseListActivity {

    /**
     * Created in getAdapter; both response callbacks use it.
     */
    private MoneyDetailAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_money_detail;
    }

    @Override
    protected void initData() {
        setCustomTitle("明细");
        initLoadData();
    }

    @Override
    protected void onLoad(int page) {
        getMoneyDetail(page);
    }

    private void getMoneyDetail(final int page) {
        DefaultListRequestObject request = new DefaultListRequestObject();
        DefaultPaginationParam pagination = new DefaultPaginationParam();
        pagination.page = page;
        pagination.rows = 10;
        request.pagination = pagination;
        httpTool.post(request, "https://203.0.113.10/fresh_interface/api/user/MoneyRecord.do", new HttpTool.HttpCallBack<MoneyDetailResponseObject>() {
            @Override
            public void onSuccess(MoneyDetailResponseObject resp) {
                // The captured page tells the helper which page this data belongs to.
                UIUtil.setListLoad(mAdapter,page,resp.data,mSwipeRefreshLayout);

            }

            @Override
            public void onError(String message, String errorCode) {
                // A failure may come from a pull-to-refresh or from a load-more, so both the
                // spinner and the load-more state are reset here.
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.loadMoreFail();
                showToast(message);
            }
        });

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        mAdapter = new MoneyDetailAdapter();
        return mAdapter;
    }


}
