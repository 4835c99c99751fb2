/*
 * Shows the user's orders, filtered by status tabs, with count badges, per-row actions and
 * group-buy sharing. The header tab row sets mStatus, which getOrderList sends to the server for
 * each page that the base list activity asks for through onLoad. Refreshing the first page also
 * refetches the badge counts. Row buttons pay, share, pick up, confirm receipt, delete or cancel
 * an order, and each finished server action reloads the list. Sharing runs in a fixed order:
 * getShareDetail stores mShareGoods, then opens the popup, and the popup's clicks read that field.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.BaseListActivity;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.DefaultPaginationParam;
import com.evlavik.fresh.model.request.order.OrderDetailRequestObject;
import com.evlavik.fresh.model.request.order.OrderListRequestObject;
import com.evlavik.fresh.model.request.order.OrderSharelRequestObject;
import com.evlavik.fresh.model.request.order.OrderStatuslRequestObject;
import com.evlavik.fresh.model.response.order.OrderCountResponseObject;
import com.evlavik.fresh.model.response.order.OrderListResponseObject;
import com.evlavik.fresh.model.response.order.OrderListResponseParam;
import com.evlavik.fresh.model.response.order.OrderShareResponseObject;
import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.mine.adapter.OrderAdapter;
import com.evlavik.fresh.ui.activity.mine.bean.OrderTableBean;
import com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity;
import com.evlavik.fresh.ui.popup.SharePop;
import com.evlavik.fresh.util.UIUtil;
import com.evlavik.model.request.base.RequestBaseObject;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * description： 我的订单
 */
public class OrderActivity extends BaseListActivity implements BaseQuickAdapter.OnItemChildClickListener, OnTabSelectListener,
        BaseQuickAdapter.OnItemClickListener, OrderAdapter.onOrderChileClick, SharePop.ShareClick, UMShareListener {

    @Bind(R.id.tab_layout)
    CommonTabLayout mTabLayout;
    @Bind(R.id.tv_count_all)
    TextView mTvCountAll;
    @Bind(R.id.tv_count_pay)
    TextView mTvCountPay;
    @Bind(R.id.tv_count_share)
    TextView mTvCountShare;
    @Bind(R.id.tv_count_pick)
    TextView mTvCountPick;
    @Bind(R.id.tv_count_get)
    TextView mTvCountGet;
    @Bind(R.id.tv_count_success)
    TextView mTvCountSuccess;

    private OrderAdapter mAdapter;
    private ArrayList<CustomTabEntity> mCustomTabList;

    /**
     * Status code sent to the server for the selected tab, where -1 stands for all orders;
     * initStatus sets it.
     */
    private int mStatus = -1;

    /**
     * Created on the first share and reused after that.
     */
    private SharePop mSharePop;
    /** getShare.do 返回的拼团商品, 分享时用它的标题, 图片和说明 */
    private OrderShareResponseObject.TeamGoodsBean mShareGoods;

    /**
     * Request code for the payment screen; onActivityResult reacts only to this code.
     */
    private final static int REQUEST_CODE = 0x01;

    @Override
    protected void initData() {
        setCustomTitle("我的订单");
        mAdapter.setOnOrderChileClick(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        initHeadTab();
    }

    private void initHeadTab() {
        mCustomTabList = new ArrayList<>();
        mCustomTabList.add(new OrderTableBean("全部"));
        mCustomTabList.add(new OrderTableBean("待付款"));
        mCustomTabList.add(new OrderTableBean("待分享"));
        mCustomTabList.add(new OrderTableBean("待提货"));
        mCustomTabList.add(new OrderTableBean("待收货"));
        mCustomTabList.add(new OrderTableBean("已完成"));
        mTabLayout.setTabData(mCustomTabList);
        mTabLayout.setOnTabSelectListener(this);
        // The "type" extra picks the starting tab index; without it, tab 0 (all orders) is used.
        int position = getIntent().getIntExtra("type",0);
        mTabLayout.setCurrentTab(position);
        // The status is set and the first page loaded directly, so the opening tab's list and
        // badges are fetched here.
        initStatus(position);
        getOrderCount();
        initLoadData();
    }

    @Override
    public void onTabSelect(int position) {
        // Clears the previous tab's rows so they are not shown while the new status loads.
        mAdapter.setNewData(null);
        initStatus(position);
        initLoadData();
    }

    /**
     * Turns a tab index into the server status code. For example, position 3 (待提货) gives 2 and
     * position 2 gives 5. Index 0 and any index not listed give -1.
     */
    private void initStatus(int position) {
        switch (position) {
            case 1:
                //待支付
                mStatus = 0;
                break;
            case 2:
                //拼团中（待分享）
                mStatus = 5;
                break;
            case 3:
                //待提货
                mStatus = 2;
                break;
            case 4:
                //待收货
                mStatus = 6;
                break;
            case 5:
                //已完成
                mStatus = 3;
                break;
            default:
                //全部
                mStatus = -1;
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void onLoad(int page) {
        // Only a first-page load (a refresh) also refreshes the badge counts; later pages fetch
        // the list alone.
        if(page == 1){
            getOrderCount();
        }
        getOrderList(page);
    }

    private void getOrderList(final int page) {
        OrderListRequestObject requestObject = new OrderListRequestObject();
        DefaultPaginationParam paginationParam = new DefaultPaginationParam();
        paginationParam.page = page;
        // Pages hold 10 orders each.
        paginationParam.rows = 10;
        requestObject.pagination = paginationParam;
        OrderListRequestObject.ParamBean param = new OrderListRequestObject.ParamBean();
        param.status = mStatus;
        requestObject.param = param;
        httpTool.post(requestObject, "https://203.0.113.1/doumeefresh_interface/api/orders/getOrdersList.do", new HttpTool.HttpCallBack<OrderListResponseObject>() {
            @Override
            public void onSuccess(OrderListResponseObject resp) {
                UIUtil.setListLoad(mAdapter, page, resp.ordersList, mSwipeRefreshLayout);
            }

            @Override
            public void onError(String message, String errorCode) {
                // Stops the pull-to-refresh spinner, which would otherwise keep spinning after a
                // failed request.
                mSwipeRefreshLayout.setRefreshing(false);
                showToast(message);
            }
        });
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        mAdapter = new OrderAdapter();
        return mAdapter;
    }

    /**--获取订单状态数量--*/
    private void getOrderCount() {
        RequestBaseObject requestObject = new RequestBaseObject();
        // Sends a bare base request with no parameters; the server answers with counts for each
        // status.
        httpTool.post(requestObject, "https://203.0.113.1/doumeefresh_interface/api/orderCount.do", new HttpTool.HttpCallBack<OrderCountResponseObject>() {
            @Override
            public void onSuccess(OrderCountResponseObject resp) {
                // Fills four badges from the response: waiting for payment, sharing, pickup and
                // delivery.
                setCount(mTvCountPay, resp.data.waitPayNum);
                setCount(mTvCountShare, resp.data.shareNum);
                setCount(mTvCountPick, resp.data.thNum);
                setCount(mTvCountGet, resp.data.shNum);
            }

            @Override
            public void onError(String message, String errorCode) {
                showToast(message);
            }
        });
    }

    /**
     * A positive count is shown as text, e.g. 3 becomes "3". Zero or a negative count hides the
     * badge with GONE, so it takes no space.
     */
    private void setCount(TextView textView, int count) {
        if (count > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(count + "");
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final OrderListResponseParam item = (OrderListResponseParam)adapter.getItem(position);
        // Stops when the adapter returns no item for the position, so no action runs without an
        // order.
        if(item == null){
            return;
        }
        switch (view.getId()){
            case R.id.tv_pay:
                //待支付 -> 支付
                Bundle bundle = new Bundle();
                bundle.putString("money", StringUtils.formatMoney(item.money));
                bundle.putString("orderId",item.id);
                // An order type of 0 is passed on as 0; any other type is sent as 1.
                bundle.putInt("type",item.type==0?0:1);
                // Opens payment for a result; a RESULT_OK reply reloads the list in
                // onActivityResult.
                goForResult(OrderPayActivity.class, bundle, REQUEST_CODE);
                break;
            case R.id.tv_share:
                //待分享 -> 分享
                getShareDetail(item.id);
                break;
            case R.id.tv_pick:
                //待提货 -> 提货
                go(MainActivity.class);
                EventBus.getDefault().post(new LoginEvent(30));
                EventBus.getDefault().post(new LoginEvent(50));
                finish();
                break;
            case R.id.tv_receiving:
                //待收货 -> 确认收货
                new AlertDialog.Builder(this).setMessage("确认收货？").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmOrder(item.id);
                    }
                }).show();
                break;
            case R.id.tv_delete:
                //删除
                new AlertDialog.Builder(this).setMessage("确定删除订单吗？").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Delete and cancel both use cancelOrder and differ only in the endpoint
                        // they pass.
                        cancelOrder(item.id, "https://203.0.113.1/doumeefresh_interface/api/orders/delete.do");
                    }
                }).show();
                break;
            case R.id.tv_cancel:
                // 待支付 -> 取消
                new AlertDialog.Builder(this).setMessage("确定取消订单吗？").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelOrder(item.id, "https://203.0.113.1/doumeefresh_interface/api/orders/cancelOrers.do");
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderListResponseParam item = (OrderListResponseParam)adapter.getItem(position);
        // The flag 1 passed here matches the one startOrderDetail uses.
        OrderDetailActivity.startActivity(this, item.id, 1);
    }

    @Override
    public void startOrderDetail(String orderId) {
        OrderDetailActivity.startActivity(this, orderId, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a non-OK result, leaves the list unchanged.
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    //付款成功
                    initLoadData();
                }
                break;
        }
    }

    /**
     * Posts the order id to the given endpoint. The loading indicator is hidden on both success
     * and error, and only success reloads the list.
     */
    private void cancelOrder(String orderId, String url) {
        OrderDetailRequestObject requestObject = new OrderDetailRequestObject();
        OrderDetailRequestObject.ParamBean paramBean = new OrderDetailRequestObject.ParamBean();
        paramBean.id = orderId;
        requestObject.param = paramBean;
        showLoading();
        httpTool.post(requestObject, url, new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject resp) {
                hideLoading();
                initLoadData();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    /**
     * Confirms receipt under orderId, while cancelOrder uses id, because each uses its own request
     * type.
     */
    private void confirmOrder(String orderId) {
        OrderStatuslRequestObject requestObject = new OrderStatuslRequestObject();
        OrderStatuslRequestObject.ParamBean paramBean = new OrderStatuslRequestObject.ParamBean();
        paramBean.orderId = orderId;
        requestObject.param = paramBean;
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.1/doumeefresh_interface/api/orders/confirmOrder.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject resp) {
                hideLoading();
                initLoadData();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    private void getShareDetail(String orderId) {
        OrderSharelRequestObject requestObject = new OrderSharelRequestObject();
        OrderSharelRequestObject.ParamBean paramBean = new OrderSharelRequestObject.ParamBean();
        // The share request's id field is named Id, with a capital letter.
        paramBean.Id = orderId;
        requestObject.param = paramBean;
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.1/doumeefresh_interface/api/getShare.do", new HttpTool.HttpCallBack<OrderShareResponseObject>() {
            @Override
            public void onSuccess(OrderShareResponseObject resp) {
                hideLoading();
                // Stored before the popup opens, because the friend and circle share clicks read
                // it.
                mShareGoods = resp.teamGoods;
                setSharePop();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    private void setSharePop() {
        if (mSharePop == null) {
            mSharePop = new SharePop(this);
            mSharePop.setOnShareClick(this);
        }
        mSharePop.showPopupWindow();
    }

    @Override
    public void friendShareClick() {
        // WeChat friend sharing and circle sharing below build the same card from mShareGoods and
        // differ only in the platform.
        shareInfo(SHARE_MEDIA.WEIXIN, mShareGoods.title, mShareGoods.goods.imgurl, mShareGoods.info, "");
    }

    @Override
    public void circleShareClick() {
        shareInfo(SHARE_MEDIA.WEIXIN_CIRCLE, mShareGoods.title, mShareGoods.goods.imgurl, mShareGoods.info, "");
    }

    /**
     * Builds a web card with the given title, thumbnail and description and shares it through the
     * chosen platform. This activity receives the start, result, error and cancel callbacks.
     */
    private void shareInfo(SHARE_MEDIA medium, String title, String imgUrl, String content, String webUrl) {
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(title);
        web.setThumb(new UMImage(this, imgUrl));
        web.setDescription(content);
        new ShareAction(this).withMedia(web).setPlatform(medium)
                .setCallback(this).share();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        showToast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        showToast("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showToast("分享取消");
    }
}
