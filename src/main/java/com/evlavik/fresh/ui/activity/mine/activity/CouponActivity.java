/*
 * Shows the user's coupons in a paged list split across two tabs. Selecting a tab clears the list,
 * switches the adapter's display type, sets mNav to 0 or 1 and restarts loading. Each page request
 * built in getCouponList carries mNav and a page size of ten, and its result goes to
 * UIUtil.setListLoad. The title-right button opens a description page built from App-wide data.
 * Tapping a child view in a coupon row opens a goods screen for that coupon.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.base.BaseListActivity;
import com.evlavik.fresh.model.request.DefaultPaginationParam;
import com.evlavik.fresh.model.request.mine.CouponRequestObject;
import com.evlavik.fresh.model.response.mine.CouponResponseObject;
import com.evlavik.fresh.ui.activity.WebActivity;
import com.evlavik.fresh.ui.activity.home.GoodsNormalActivity;
import com.evlavik.fresh.ui.activity.mine.adapter.CouponAdapter;
import com.evlavik.fresh.util.UIUtil;

public class CouponActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener,BaseQuickAdapter.OnItemChildClickListener{

    @Bind(R.id.title_right)
    TextView mTitleRight;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    /**
     * Created in getAdapter and used by the response callbacks and the tab handler, so those rely
     * on getAdapter having run first.
     */
    private CouponAdapter mAdapter;
    /**
     * Tab filter sent to the server: 0 for the first tab, 1 for the second. It is read when a
     * request is built, not when a response returns.
     */
    private int mNav = 0;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initData() {
        setCustomTitle("优惠券");

        mTitleRight.setText("优惠券说明");

        mTitleRight.setVisibility(View.VISIBLE);

        mTabLayout.addTab(mTabLayout.newTab().setText("可用优惠券"));
        mTabLayout.addTab(mTabLayout.newTab().setText("历史优惠券"));
        // The listener is added only after both tabs exist, so creating the tabs does not trigger
        // a reload through onTabSelected.
        mTabLayout.addOnTabSelectedListener(this);
        // The first load runs with mNav still 0, matching the first tab and the adapter's initial
        // usable type.
        initLoadData();
    }

    @Override
    protected void onLoad(int page) {
        getCouponList(page);
    }

    private void getCouponList(final int page) {
        CouponRequestObject requestObject = new CouponRequestObject();
        DefaultPaginationParam pagination = new DefaultPaginationParam();
        pagination.page = page;
        // Fixed page size of ten rows for both tabs.
        pagination.rows = 10;
        requestObject.pagination = pagination;
        CouponRequestObject.ParamBean paramBean = new CouponRequestObject.ParamBean();
        paramBean.nav = mNav;
        requestObject.param = paramBean;
        httpTool.post(requestObject, "https://203.0.113.10/fresh_interface/api/coupon/getUserCouponList.do", new HttpTool.HttpCallBack<CouponResponseObject>() {
            @Override
            public void onSuccess(CouponResponseObject resp) {
                // The page captured by the callback, not a field, is passed on, so the helper gets
                // the page this response belongs to along with the refresh layout to stop.
                UIUtil.setListLoad(mAdapter,page,resp.data,mSwipeRefreshLayout);
            }

            @Override
            public void onError(String message, String errorCode) {
                // On failure only the refresh spinner is stopped and the message shown; the list
                // keeps whatever it already held.
                mSwipeRefreshLayout.setRefreshing(false);
                showToast(message);
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts in the usable type to match tab 0 and mNav 0; onTabSelected switches it later.
        mAdapter = new CouponAdapter(CouponAdapter.COUPON_USABLE);
        mAdapter.setOnItemChildClickListener(this);
        return mAdapter;
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Clearing first keeps rows from the previous tab from showing under the new type while
        // the reload is pending.
        mAdapter.setNewData(null);
        if (tab.getPosition() == 0){
            mAdapter.setCouponType(CouponAdapter.COUPON_USABLE);
        }else{
            mAdapter.setCouponType(CouponAdapter.COUPON_HISTORY);
        }
        // mNav must be set before initLoadData, because getCouponList reads it when building the
        // request.
        mNav = tab.getPosition() == 0?0:1;
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.title_right)
    void rightClick(){
        // Returns silently when the App data map is absent or its COUPON_DESCRIPTION entry is null
        // or empty, so the button does nothing until that data exists.
        if (App.getDataIndex() == null || TextUtils.isEmpty((String) App.getDataIndex().get("COUPON_DESCRIPTION"))){
            return;
        }
        Bundle linkBundle=new Bundle();
        linkBundle.putString("title","优惠券说明");
        linkBundle.putInt("showType",0);
        // Appending an empty string turns the stored value into a String for the bundle.
        linkBundle.putString("content",App.getDataIndex().get("COUPON_DESCRIPTION")+"");
        go(WebActivity.class,linkBundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on any child view of a row that has a child-click listener arrives here; a
        // position with no item is ignored.
        CouponResponseObject.DataBean item = (CouponResponseObject.DataBean) adapter.getItem(position);
        if (item == null){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("typeId",item.couponid);
        bundle.putInt("type",2);
        go(GoodsNormalActivity.class,bundle);

    }
}
