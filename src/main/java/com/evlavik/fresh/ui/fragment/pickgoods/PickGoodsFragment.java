/*
 * Loads the logged-in user's pick-up orders over HTTP and shows each one as a card page in a view
 * pager, with a counter such as 2/5 that follows the selected page. A load runs when the views are
 * set up and again on a type-30 login event, and each load rebuilds the page list, adapter and
 * transformer from scratch. The three outcomes are passed to the item pages as a type: success
 * with orders is 0, success with no orders is 1, and a request error is 2. The item page chooses
 * what to draw from that type.
 */
package com.evlavik.fresh.ui.fragment.pickgoods;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.evlavik.common.base.BaseApp;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.response.pickgoods.PickGoodsResponseObject;
import com.evlavik.fresh.ui.fragment.pickgoods.card.ShadowTransformer;
import com.evlavik.model.request.base.RequestBaseObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @packageName：com.evlavik.fresh.ui.fragment.pickgoods
 * @description：提货单列表
 */
public class PickGoodsFragment extends BaseFragment implements ViewPager.OnPageChangeListener {


    @Bind(R.id.viewPager)
    ViewPager mViewPager;
    @Bind(R.id.tv_count)
    TextView mTvCount;

    private com.evlavik.fresh.ui.fragment.pickgoods.card.PickGoodsAdapter mAdapter;
    private ShadowTransformer mCardShadowTransformer;

    /**
     * Rebuilt on every load, and onPageSelected reads its size for the counter's total.
     */
    private List<PickGoodsItemFragment> mFragmentList;//fragment实体列表

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_four;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        getPickGoodsList();

    }

    /**
     * The item page posts type 30 from its refresh button, so that button reloads the list here;
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event) {
        if (event.getType() == 30) {
            getPickGoodsList();
        }
    }

    /**
     * 获取提货单列表
     */
    private void getPickGoodsList() {
        // With no login, no request is sent and the pager keeps whatever it showed before.
        if (!BaseApp.Islogin()) {
            return;
        }
        httpTool.post(new RequestBaseObject(), "https://203.0.113.10/shop_interface/api/orders/getPickOrdersList.do", new HttpTool.HttpCallBack<PickGoodsResponseObject>() {
            @Override
            public void onSuccess(PickGoodsResponseObject bean) {
                if (bean.ordersList.isEmpty()) {
                   initViewPage(bean.ordersList,1);
                } else {
                    initViewPage(bean.ordersList,0);

                }
            }

            @Override
            public void onError(String message, String errorCode) {
                showToast(message);
                // An error still builds a page, from an empty list, so the item page can show the
                // failure message and its refresh button.
                List<PickGoodsResponseObject.OrdersListBean> listBean = new ArrayList<>();
                initViewPage(listBean,2);
            }
        });
    }

    private void initViewPage(List<PickGoodsResponseObject.OrdersListBean> listBean,int type) {
        mFragmentList = new ArrayList<>();
        if (!listBean.isEmpty()) {
            for (int i = 0; i < listBean.size(); i++) {
                mFragmentList.add(PickGoodsItemFragment.newInstance(listBean.get(i),type));
            }
            // Starts at 1 because the pager is reset to item 0 below; for example, 3 orders show
            // 1/3.
            mTvCount.setText("1/"+mFragmentList.size());
        } else {
            // An empty list gets one placeholder page built from a blank order bean and no counter
            // text, so the adapter always has at least one page.
            mTvCount.setText("");
          mFragmentList.add(PickGoodsItemFragment.newInstance(new PickGoodsResponseObject.OrdersListBean(),type));
        }
        // The third argument is dpToPixels(0, ...), which is 0 pixels at any density.
        mAdapter = new com.evlavik.fresh.ui.fragment.pickgoods.card.PickGoodsAdapter(getChildFragmentManager(), mFragmentList, dpToPixels(0, mContext));
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mAdapter);

        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        mViewPager.setOffscreenPageLimit(listBean.size());

        mCardShadowTransformer.enableScaling(false);

        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions are zero-based, so index 2 out of 5 pages reads 3/5.
        mTvCount.setText((position + 1)+"/"+mFragmentList.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Multiplies by the display density: for example, 8 dp at density 2.0 gives 16.0 pixels.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

}
