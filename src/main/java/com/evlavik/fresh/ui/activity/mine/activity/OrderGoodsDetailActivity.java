/*
 * Shows the goods lines of one order below a header that sums up its prices. The order bean and
 * its id arrive as extras. Without the bean, the title is set but no header is built and nothing
 * is loaded. The whole list comes from a single request, after which load-more is ended.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.BaseLoadMoreActivity;
import com.evlavik.fresh.model.request.order.OrderGoodsDetailRequestObject;
import com.evlavik.fresh.model.response.order.OrderDetailResponseObject;
import com.evlavik.fresh.model.response.order.OrderGoodsDetailResponseObject;
import com.evlavik.fresh.ui.activity.mine.adapter.OrderGoodsDetailAdapter;
import com.evlavik.fresh.util.UIUtil;

/**
 * description：订单商品明细
 */
public class OrderGoodsDetailActivity extends BaseLoadMoreActivity {

    private OrderDetailResponseObject.OrdersBean mOrdersBean;
    private OrderGoodsDetailAdapter mAdapter;

    private String mOrderId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both extras are needed: "bean" supplies the header amounts and "id" the order id for the
        // goods request.
        mOrdersBean = (OrderDetailResponseObject.OrdersBean) extras.getSerializable("bean");
        mOrderId = extras.getString("id");
    }

    @Override
    protected void initData() {
        setCustomTitle("购物明细");
        if (mOrdersBean == null) {
            return;
        }
        initHeadView();
        initLoadData();
    }

    private void initHeadView() {
        // Keeps the header visible even when the goods list is empty.
        mAdapter.setHeaderAndEmpty(true);
        View mHeadView = LayoutInflater.from(this).inflate(R.layout.view_head_order_goods_detail, new LinearLayout(this));
        TextView tv_all_money = mHeadView.findViewById(R.id.tv_all_money);
        TextView tv_coupon = mHeadView.findViewById(R.id.tv_coupon);
        TextView tv_prepay_money = mHeadView.findViewById(R.id.tv_prepay_money);
        TextView tv_recharge = mHeadView.findViewById(R.id.tv_recharge);
        TextView tv_act_money = mHeadView.findViewById(R.id.tv_act_money);
        // The total before discounts is the coupon price added back to the money paid, computed by
        // UIUtil.sum.
        tv_all_money.setText("¥" + UIUtil.sum(mOrdersBean.couponprice, mOrdersBean.money));
        tv_coupon.setText("-¥" + mOrdersBean.couponprice);
        tv_prepay_money.setText("¥" + mOrdersBean.money);
        // The sign comes from actBackPrice. For example, 5 is shown as "+¥5", while -5 is negated
        // and shown as "-¥5". Zero counts as positive.
        if(mOrdersBean.actBackPrice >= 0){
            tv_recharge.setText("+¥" + mOrdersBean.actBackPrice);
        } else {
            tv_recharge.setText("-¥" + (-mOrdersBean.actBackPrice));
        }
        tv_act_money.setText("¥" + mOrdersBean.actPrice);
        mAdapter.setHeaderView(mHeadView);
    }

    @Override
    protected void onLoad(int page) {
        getOrderGoodsDetail();
    }

    private void getOrderGoodsDetail() {
        OrderGoodsDetailRequestObject requestObject = new OrderGoodsDetailRequestObject();
        OrderGoodsDetailRequestObject.ParamBean paramBean = new OrderGoodsDetailRequestObject.ParamBean();
        paramBean.ordersid = mOrderId;
        requestObject.param = paramBean;
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.1/doumeefresh_interface/api/ordercheck/getlist.do", new HttpTool.HttpCallBack<OrderGoodsDetailResponseObject>() {
            @Override
            public void onSuccess(OrderGoodsDetailResponseObject resp) {
                hideLoading();
                mAdapter.setNewData(resp.data);
                // Ends load-more right after the first result, since the endpoint returns every
                // line at once.
                mAdapter.loadMoreEnd();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        mAdapter = new OrderGoodsDetailAdapter();
        return mAdapter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_goods_detail;
    }
}
