/*
 * Lets the user pick one coupon for a given set of goods and returns it to the calling screen. The
 * goods list arrives as a serializable "bean" extra, and the "id" extra is handed to the adapter.
 * initData starts loading only when the goods list has entries. getCouponList sends each good's id
 * and quantity in one request and shows the whole result as a single page. A row tap puts the
 * chosen coupon into the result intent and finishes.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.BaseListActivity;
import com.evlavik.fresh.model.request.shopcar.CouponAbleRequestObject;
import com.evlavik.fresh.model.request.shopcar.CouponAbleRequestParam;
import com.evlavik.fresh.model.request.shopcar.GoodsRequestParam;
import com.evlavik.fresh.model.response.shopcar.CouponInfoResponseParam;
import com.evlavik.fresh.model.response.shopcar.CouponListResponseObject;
import com.evlavik.fresh.model.response.shopcar.ShopCarInfoResponseParam;
import com.evlavik.fresh.ui.activity.mine.adapter.CouponChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponChooseActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.title_right)
    TextView mTitleRight;
    private CouponChooseAdapter mAdapter;
    /**
     * Value of the "id" extra, passed to CouponChooseAdapter when it is created.
     */
    private String mId;
    /**
     * Goods from the "bean" extra; each entry becomes one id and quantity pair in the request.
     */
    private List<ShopCarInfoResponseParam> mGoodsList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mId = extras.getString("id");
    }

    @Override
    protected void initData() {
        setCustomTitle("使用优惠券");

        // The coupon layout shared with the tabbed coupon list includes a tab strip, which this
        // screen hides.
        mTabLayout.setVisibility(View.GONE);

        mGoodsList = (List<ShopCarInfoResponseParam>) getIntent().getSerializableExtra("bean");
        // With an empty goods list no request is sent and the list stays empty.
        if (mGoodsList.isEmpty()){
            return;
        }
        initLoadData();
    }

    @Override
    protected void onLoad(int page) {
        // The page number is ignored; every load fetches the full coupon list for the goods.
        getCouponList();
    }

    private void getCouponList() {
        List<GoodsRequestParam> list = new ArrayList<>();
        for (ShopCarInfoResponseParam item : mGoodsList) {
            list.add(new GoodsRequestParam(item.getGoodsid(), item.getNum()));
        }
        CouponAbleRequestObject object = new CouponAbleRequestObject();
        CouponAbleRequestParam param = new CouponAbleRequestParam(list);
        object.setParam(param);

        httpTool.post(object, "https://203.0.113.10/fresh_interface/api/coupon/getCouponList.do", new HttpTool.HttpCallBack<CouponListResponseObject>() {
            @Override
            public void onSuccess(CouponListResponseObject resp) {
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setNewData(resp.getData());
                // All coupons come in one response, so load-more is ended right after the data is
                // set.
                mAdapter.loadMoreEnd();
            }

            @Override
            public void onError(String message, String errorCode) {
                mSwipeRefreshLayout.setRefreshing(false);
                showToast(message);
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        mAdapter = new CouponChooseAdapter(mId);
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CouponInfoResponseParam item = (CouponInfoResponseParam) adapter.getItem(position);
        if (item == null){
            return;
        }
        Intent intent = new Intent();
        // The caller reads the chosen coupon from the "bean" extra of the RESULT_OK intent.
        intent.putExtra("bean", item);
        setResult(RESULT_OK,intent);
        finish();
    }
}
