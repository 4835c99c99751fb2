/*
 * Shows one order fetched from the server by the id in the launching intent, and offers the
 * actions that fit its status: cancel, delete, pay, pick up, confirm receipt, view the settlement
 * detail, and share. initViewsAndEvents reads the id, prepares the goods list and posts the detail
 * request. The success callback stores the order in mOrdersBean, which the click handlers read,
 * and initOrderDetail redraws the screen from it. Cancelling or deleting finishes with RESULT_OK
 * for the caller, while confirming receipt or returning from payment with RESULT_OK fetches the
 * detail again. Sharing first fetches the share goods, then opens a popup whose two choices post a
 * web share through the UMeng share API.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.order.OrderDetailRequestObject;
import com.evlavik.fresh.model.request.order.OrderSharelRequestObject;
import com.evlavik.fresh.model.request.order.OrderStatuslRequestObject;
import com.evlavik.fresh.model.response.order.OrderDetailResponseObject;
import com.evlavik.fresh.model.response.order.OrderShareResponseObject;
import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.map.ShopLocationMapActivity;
import com.evlavik.fresh.ui.activity.mine.adapter.OrderGoodsAdapter;
import com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity;
import com.evlavik.fresh.ui.popup.SharePop;
import com.evlavik.fresh.util.UIUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Besides being the screen, this class receives three kinds of callbacks: the EasyPermissions
 * result for the dial request, SharePop's clicks for the two share targets, and the
 * UMShareListener outcome of a share.
 */
public class OrderDetailActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, SharePop.ShareClick, UMShareListener {

    /**
     * The permission set that callClick checks and requests before dialing the store phone.
     */
    private static final String[] CALL_PHONE = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * One request code is used both for launching the payment screen from tv_pay and for the
     * CALL_PHONE request. The results arrive through separate callbacks (onActivityResult and
     * onRequestPermissionsResult), so the reuse does not mix them up.
     */
    private final int REQUEST_CODE = 1;

    /**
     * 订单id
     */
    private String mOrderId;

    /**
     * Holds the order from the last successful detail response and is replaced on every refetch.
     * It is null until the first response arrives, which is why the click handlers return early
     * when it is null.
     */
    private OrderDetailResponseObject.OrdersBean mOrdersBean;

    /**
     * Whether the goods list is collapsed. It starts true, so lists longer than three items open
     * collapsed. It is not reset when the detail is fetched again, so a refetch passes the user's
     * current choice back to the adapter.
     */
    private boolean mIsShowOnlyThree = true;

    @Bind(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Created in initRecycler before the first request is sent, so initOrderDetail always has an
     * adapter to fill.
     */
    private OrderGoodsAdapter mAdapter;

    @Bind(R.id.tv_show_all_item)
    TextView mTvShowAllItem;

    @Bind(R.id.ll_show_all_item)
    LinearLayout mLlShowAllItem;

    @Bind(R.id.tv_pick_time)
    TextView mTvPickTime;

    @Bind(R.id.tv_shop_name)
    TextView mTvShopName;

    @Bind(R.id.tv_mobile)
    TextView mTvMobile;

    @Bind(R.id.tv_address)
    TextView mTvAddress;

    @Bind(R.id.tv_coupon)
    TextView mTvCoupon;

    @Bind(R.id.tv_page)
    TextView mTvPage;

    @Bind(R.id.tv_all_money)
    TextView mTvAllMoney;

    @Bind(R.id.tv_all_money_info)
    TextView mTvAllMoneyInfo;

    @Bind(R.id.tv_pay_type)
    TextView mTvPayType;

    @Bind(R.id.tv_act_pick_time)
    TextView mTvActPickTime;

    @Bind(R.id.tv_order_id)
    TextView mTvOrderId;

    @Bind(R.id.tv_status)
    TextView mTvStatus;

    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;

    @Bind(R.id.ll_page)
    LinearLayout mLlPage;

    @Bind(R.id.ll_pay_type)
    LinearLayout mLlPayType;

    @Bind(R.id.ll_act_time)
    LinearLayout mLlActTime;

    @Bind(R.id.ll_order_id)
    LinearLayout mLlOrderId;

    @Bind(R.id.ll_create_time)
    LinearLayout mLlCreateTime;

    @Bind(R.id.tv_wait_get)
    TextView mTvCancel;

    @Bind(R.id.tv_delete)
    TextView mTvDelete;

    @Bind(R.id.tv_pay)
    TextView mTvPay;

    @Bind(R.id.tv_share)
    TextView mTvShare;

    @Bind(R.id.tv_pick)
    TextView mTvPick;

    @Bind(R.id.tv_receiving)
    TextView mTvReceiving;

    @Bind(R.id.tv_see_detail)
    TextView mTvSeeDetail;

    @Bind(R.id.tv_act_pay)
    TextView mTvActPay;

    @Bind(R.id.tv_change)
    TextView mTvChange;

    @Bind(R.id.tv_all_act_money)
    TextView mTvAllActMoney;

    @Bind(R.id.ll_success)
    LinearLayout mLlSuccess;

    @Bind(R.id.ll_all_money)
    LinearLayout mLlAllMoney;

    @Bind(R.id.ll_pick)
    LinearLayout mLlPick;

    @Bind(R.id.ll_receive)
    LinearLayout mLlReceive;

    @Bind(R.id.tv_logistics)
    TextView mTvLogistics;

    @Bind(R.id.tv_receive_name)
    TextView mTvReceiveName;

    @Bind(R.id.tv_receive_mobile)
    TextView mTvReceiveMobile;

    @Bind(R.id.tv_receive_address)
    TextView mTvReceiveAddress;

    @Bind(R.id.tv_act_pick_info)
    TextView mTvActPickInfo;

    @Bind(R.id.tv_express)
    TextView mTvExpress;

    @Bind(R.id.ll_express)
    LinearLayout mLlExpress;



    /**
     * The layout must contain every id that the generated binder requires, or binding throws.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_detail;
    }

    /**
     * The order of these steps matters. The id must be read before the request, which sends
     * mOrderId, and the adapter must be attached before the response arrives, because the callback
     * fills mAdapter.
     */
    @Override
    protected void initViewsAndEvents() {
        mOrderId = getIntent().getStringExtra("id");
        setCustomTitle("订单详情");
        initRecycler();
        getOrderDetail();
    }

    /**
     * Auto-measure lets the list size itself to its items. Turning off nested scrolling keeps it
     * out of any outer nested scroll. setHasFixedSize tells RecyclerView that adapter changes do
     * not change its own size.
     */
    private void initRecycler() {
        mAdapter = new OrderGoodsAdapter();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        mRecycler.setLayoutManager(manager);
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Posts the order id. On success it replaces mOrdersBean and redraws the whole screen. On
     * error it only shows the server message, so whatever was drawn before stays on screen. It is
     * also called after confirming receipt and after a successful payment.
     */
    private void getOrderDetail() {
        OrderDetailRequestObject request = new OrderDetailRequestObject();
        OrderDetailRequestObject.ParamBean paramBean = new OrderDetailRequestObject.ParamBean();
        paramBean.id = mOrderId;
        request.param = paramBean;

        showLoading();
        httpTool.post(request, "https://203.0.113.10/fresh_interface/api/orders/getOrdersById.do", new HttpTool.HttpCallBack<OrderDetailResponseObject>(){

            @Override
            public void onSuccess(OrderDetailResponseObject resp) {
                hideLoading();
                mOrdersBean = resp.orders;
                initOrderDetail();
            }

            @Override
            public void onError(String message, String code) {
                hideLoading();
                showToast(message);
            }
        });
    }

    /**
     * Redraws every section from mOrdersBean, so it needs mOrdersBean and its goods list to be
     * set.
     */
    private void initOrderDetail() {
        mAdapter.setNewData(mOrdersBean.list);
        // Example: with five goods, the toggle row appears with the count of five and the adapter
        // gets the current collapse flag. With three or fewer goods, the toggle row is hidden and
        // the adapter is not told to collapse.
        if (mOrdersBean.list.size() > 3) {
            mAdapter.setShowOnlyThree(mIsShowOnlyThree);
            mLlShowAllItem.setVisibility(View.VISIBLE);
            mTvShowAllItem.setText("共" + mOrdersBean.list.size() + "个商品/点击展开");
        } else {
            mLlShowAllItem.setVisibility(View.GONE);
        }

        // sendType 0 is treated as store pickup and any other value as delivery. Each branch shows
        // its own section and labels the actual-time row to match.
        if (mOrdersBean.sendType==0){
            //自提
            mLlPick.setVisibility(View.VISIBLE);
            mTvPickTime.setText(mOrdersBean.takestarttime);
            mTvShopName.setText(mOrdersBean.cabTitle);
            mTvMobile.setText(mOrdersBean.kfPhone);
            // Builds the address as one span sequence: the grey address with trailing spaces, a
            // smaller map hint, then an arrow image. Tapping it opens the map through
            // locationClick.
            SpanUtil.create()
                    .addForeColorSection(mOrdersBean.address+"   ", getResources().getColor(R.color.color_666666))
                    .addRelSizeSection("查看地图 ", 0.8f)
                    .addImage(this,R.drawable.arrow_green)
                    .showIn(mTvAddress);
            mTvActPickInfo.setText("实际取货时间");
        }else {
            //送货
            mLlReceive.setVisibility(View.VISIBLE);
            // A null or empty courier code shows the no-logistics text. Otherwise the courier name
            // and code are joined with a full-width colon.
            if (TextUtils.isEmpty(mOrdersBean.kdcode)){
                mTvLogistics.setText("暂无物流信息");
            }else {
                mTvLogistics.setText(mOrdersBean.kdname+"："+mOrdersBean.kdcode);
            }
            mTvReceiveName.setText("收货人："+mOrdersBean.linkName);
            mTvReceiveMobile.setText(mOrdersBean.linkPhone);
            mTvReceiveAddress.setText(mOrdersBean.addr);
            mLlExpress.setVisibility(View.VISIBLE);
            // The delivery fee is shown as an amount added to the total, and its row appears only
            // for delivery orders.
            mTvExpress.setText("+¥"+mOrdersBean.kdfee);
            mTvActPickInfo.setText("实际收货时间");
        }

        // 0待付款，1待备货，2待取货，3已完成，4已取消，5已退款，6待分享
        mTvCancel.setVisibility(View.GONE);
        // Together with the line above, this block hides every action button and the settlement
        // block, and re-shows the plain total row. A refetch after a status change therefore drops
        // the previous status's buttons before the switch turns on only what the new status needs.
        mTvDelete.setVisibility(View.GONE);
        mTvPay.setVisibility(View.GONE);
        mTvShare.setVisibility(View.GONE);
        mTvPick.setVisibility(View.GONE);
        mTvReceiving.setVisibility(View.GONE);
        mTvSeeDetail.setVisibility(View.GONE);
        mLlSuccess.setVisibility(View.GONE);
        mLlAllMoney.setVisibility(View.VISIBLE);

        // Status codes follow the list in the comment above. Example: status 2 with sendType 0
        // shows the pick-up button, while status 2 with delivery shows the confirm-receipt button,
        // and both label the amount as paid. An unlisted status changes no labels and leaves only
        // the reset state.
        switch (mOrdersBean.status) {
            case 0:
                mTvStatus.setText("待付款");
                mLlOrderId.setVisibility(View.VISIBLE);
                mLlCreateTime.setVisibility(View.VISIBLE);
                mTvCancel.setVisibility(View.VISIBLE);
                mTvPay.setVisibility(View.VISIBLE);
                mTvAllMoneyInfo.setText("订单总额");
                break;
            case 1:
                // For status 1, the text depends on sendType: pickup orders await stocking and
                // delivery orders await shipping.
                mTvStatus.setText(mOrdersBean.sendType==0?"待备货":"待发货");
                mLlPayType.setVisibility(View.VISIBLE);
                mLlActTime.setVisibility(View.VISIBLE);
                mLlOrderId.setVisibility(View.VISIBLE);
                mLlCreateTime.setVisibility(View.VISIBLE);
                mTvCancel.setVisibility(View.VISIBLE);
                mTvAllMoneyInfo.setText("订单总额");
                break;
            case 2:
                if (mOrdersBean.sendType==0){
                    mTvStatus.setText("待取货");
                    mTvPick.setVisibility(View.VISIBLE);
                }else {
                    mTvStatus.setText("待收货");
                    mTvReceiving.setVisibility(View.VISIBLE);
                }
                mLlPayType.setVisibility(View.VISIBLE);
                mLlActTime.setVisibility(View.VISIBLE);
                mLlOrderId.setVisibility(View.VISIBLE);
                mLlCreateTime.setVisibility(View.VISIBLE);
                mTvAllMoneyInfo.setText("实付款");
                break;
            case 3:
                mTvStatus.setText("已完成");
                mTvDelete.setVisibility(View.VISIBLE);
                mLlPayType.setVisibility(View.VISIBLE);
                mLlActTime.setVisibility(View.VISIBLE);
                mLlOrderId.setVisibility(View.VISIBLE);
                mLlCreateTime.setVisibility(View.VISIBLE);
                // A completed pickup order swaps the plain total row for the settlement block,
                // which shows the paid money, the actual price and the difference actBackPrice,
                // and offers the settlement detail screen. A completed delivery order keeps the
                // plain total row.
                if (mOrdersBean.sendType==0){
                    mLlSuccess.setVisibility(View.VISIBLE);
                    mLlAllMoney.setVisibility(View.GONE);

                    mTvSeeDetail.setVisibility(View.VISIBLE);
                    mTvActPay.setText("¥"+mOrdersBean.money);
                    mTvAllActMoney.setText("¥"+mOrdersBean.actPrice);
                    // The sign is written out explicitly. A negative difference is negated and
                    // printed after "-¥", so the text carries a single minus sign instead of
                    // "+¥-".
                    if (mOrdersBean.actBackPrice >= 0) {
                        mTvChange.setText("+¥"+mOrdersBean.actBackPrice);
                    } else {
                        mTvChange.setText("-¥"+(-mOrdersBean.actBackPrice));
                    }
                }
                break;
            case 4:
                mTvStatus.setText("已取消");
                mTvDelete.setVisibility(View.VISIBLE);
                mLlPayType.setVisibility(View.VISIBLE);
                mLlActTime.setVisibility(View.VISIBLE);
                mLlOrderId.setVisibility(View.VISIBLE);
                mLlCreateTime.setVisibility(View.VISIBLE);
                mTvAllMoneyInfo.setText("订单总额");
                break;
            case 5:
                mTvStatus.setText("已退款");
                mTvDelete.setVisibility(View.VISIBLE);
                mLlPayType.setVisibility(View.VISIBLE);
                mLlActTime.setVisibility(View.VISIBLE);
                mLlOrderId.setVisibility(View.VISIBLE);
                mLlCreateTime.setVisibility(View.VISIBLE);
                mTvAllMoneyInfo.setText("实付款");
                break;
            case 6:
                mTvStatus.setText("待分享");
                mTvCancel.setVisibility(View.VISIBLE);
                mTvShare.setVisibility(View.VISIBLE);
                mLlPayType.setVisibility(View.VISIBLE);
                mLlActTime.setVisibility(View.VISIBLE);
                mLlOrderId.setVisibility(View.VISIBLE);
                mLlCreateTime.setVisibility(View.VISIBLE);
                mTvAllMoneyInfo.setText("实付款");
                break;
            default:
                break;
        }
        // The coupon is always shown as a deduction. The shopping-bag row is shown, with its price
        // added, only when shoppingbag is 1.
        mTvCoupon.setText("-¥" + mOrdersBean.couponprice);
        if (mOrdersBean.shoppingbag == 1) {
            mLlPage.setVisibility(View.VISIBLE);
            mTvPage.setText("+¥" + mOrdersBean.shoppingbagprice);
        }
        mTvAllMoney.setText("¥" + mOrdersBean.money);
        // paytype 0 and 1 each have their own label. Every other value, including unexpected ones,
        // falls through to the last label.
        if (mOrdersBean.paytype == 0) {
            mTvPayType.setText("余额支付");
        } else if (mOrdersBean.paytype == 1) {
            mTvPayType.setText("微信支付");
        } else {
            mTvPayType.setText("支付宝支付");
        }
        mTvActPickTime.setText(mOrdersBean.orderendtime);

        mTvOrderId.setText(mOrdersBean.id);
        mTvCreateTime.setText(mOrdersBean.createdate);
    }

    /**
     * Started for a result so the caller learns through RESULT_OK when the order was cancelled or
     * deleted. The id goes into the "id" extra that initViewsAndEvents reads.
     */
    public static void startActivity(Activity activity, String id, int requestCode) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Flips between showing the first three goods and the full list. It can only be reached while
     * the toggle row is visible, which initOrderDetail allows only for lists longer than three
     * items.
     */
    @OnClick(R.id.ll_show_all_item)
    void showAllClick() {
        mIsShowOnlyThree = !mIsShowOnlyThree;
        mAdapter.setShowOnlyThree(mIsShowOnlyThree);
        Drawable drawable;
        if (mIsShowOnlyThree) {
            drawable = getResources().getDrawable(R.mipmap.ic_above);
        } else {
            drawable = getResources().getDrawable(R.mipmap.ic_top);
        }
        // Bounds are set by hand because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws a drawable exactly within the bounds it already has.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvShowAllItem.setCompoundDrawables(drawable, null, null, null);
        // Example: with eight goods, expanding shows the count of eight with the collapse hint,
        // and collapsing again restores the expand hint.
        mTvShowAllItem.setText("共" + mOrdersBean.list.size() + (mIsShowOnlyThree
                ? "个商品/点击展开" : "个商品/点击收起"));
    }

    /**
     * Dispatches on the clicked view's id and does nothing until the detail has loaded. Cancel,
     * delete and confirm receipt each ask for confirmation in a dialog first, and the dialog's
     * cancel button just closes it.
     */
    @OnClick({R.id.tv_wait_get, R.id.tv_delete, R.id.tv_pay, R.id.tv_pick, R.id.tv_receiving, R.id.tv_see_detail, R.id.tv_share})
    public void onViewClicked(View view) {
        if (mOrdersBean == null) {
            return;
        }
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.tv_wait_get:
                new AlertDialog.Builder(this)
                        .setMessage("确定取消订单吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel and delete both go through cancelOrder and differ only in
                                // the endpoint they post to.
                                cancelOrder("https://203.0.113.10/fresh_interface/api/orders/cancelOrers.do");
                            }
                        })
                        .show();

                break;
            case R.id.tv_delete:
                new AlertDialog.Builder(this)
                        .setMessage("确定删除订单吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelOrder("https://203.0.113.10/fresh_interface/api/orders/delete.do");
                            }
                        })
                        .show();
                break;
            case R.id.tv_pay:
                // The amount passes through StringUtils.formatMoney, and every non-zero order type
                // is sent as 1. Starting with REQUEST_CODE is what lets a successful payment
                // refresh this order in onActivityResult.
                bundle = new Bundle();
                bundle.putString("money", StringUtils.formatMoney(mOrdersBean.money));
                // Concatenating with "" means a missing id is passed as the text "null" rather
                // than as null.
                bundle.putString("orderId", mOrderId + "");
                bundle.putInt("type", mOrdersBean.type == 0 ? 0 : 1);
                goForResult(OrderPayActivity.class, bundle, REQUEST_CODE);
                break;
            case R.id.tv_pick:
                // 待取货时点击取货，跳转到首页
                go(MainActivity.class);
                EventBus.getDefault().post(new LoginEvent(30));
                EventBus.getDefault().post(new LoginEvent(50));
                // Finishing removes this screen, so going back from the main screen does not
                // return to the pickup order.
                finish();
                break;
            case R.id.tv_receiving:
                new AlertDialog.Builder(this)
                        .setMessage("确认收货？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming receipt fetches the detail again instead of closing,
                                // so the screen redraws in the order's new status.
                                confirmOrder();
                            }
                        })
                        .show();

                break;
            case R.id.tv_see_detail:
                Bundle bd = new Bundle();
                // The whole order is passed as a Serializable extra, which only compiles while
                // OrdersBean stays Serializable.
                bd.putSerializable("bean",mOrdersBean);
                bd.putString("id",mOrderId);
                go(OrderGoodsDetailActivity.class,bd);
                break;
            case R.id.tv_share:
                // The popup opens only after getShareDetail's request succeeds, because the share
                // content comes from that response.
                getShareDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Dials the store phone right away if CALL_PHONE is already granted. Otherwise it asks for the
     * permission; onPermissionsGranted dials once the user allows it, and a denial does nothing.
     */
    @OnClick(R.id.tv_mobile)
    void callClick() {
        if (mOrdersBean == null) {
            return;
        }
        if (EasyPermissions.hasPermissions(mContext, CALL_PHONE)) {
            UIUtil.callPhone(mContext, mOrdersBean.kfPhone);
        } else {
            EasyPermissions.requestPermissions(this, "请允许拨打电话权限", REQUEST_CODE, CALL_PHONE);
        }
    }

    /**
     * Gives the map screen the order's coordinates and store name as extras.
     */
    @OnClick(R.id.tv_address)
    void locationClick() {
        if (mOrdersBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putDouble("lon", mOrdersBean.lon);
        bundle.putDouble("lat", mOrdersBean.lat);
        bundle.putString("name", mOrdersBean.cabTitle);
        go(ShopLocationMapActivity.class, bundle);
    }

    /**
     * Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        UIUtil.callPhone(mContext, mOrdersBean.kfPhone);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * 取消或删除订单
     * @param url 接口地址
     */
    private void cancelOrder(String url) {
        OrderDetailRequestObject request = new OrderDetailRequestObject();
        OrderDetailRequestObject.ParamBean paramBean = new OrderDetailRequestObject.ParamBean();
        paramBean.id = mOrderId;
        request.param = paramBean;

        showLoading();
        httpTool.post(request, url, new HttpTool.HttpCallBack<BaseResponseObject>(){

            @Override
            public void onSuccess(BaseResponseObject baseResponseObject) {
                hideLoading();
                // RESULT_OK tells whoever started this screen for a result that the order was
                // cancelled or deleted. finish then drops the now-stale detail.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String message, String code) {
                hideLoading();
                showToast(message);
            }
        });
    }

    /**
     * Uses its own request type, which carries the id under orderId rather than id, and posts to
     * its own fixed URL.
     */
    private void confirmOrder() {
        OrderStatuslRequestObject request = new OrderStatuslRequestObject();
        OrderStatuslRequestObject.ParamBean paramBean = new OrderStatuslRequestObject.ParamBean();
        paramBean.orderId = mOrderId;
        request.param = paramBean;

        showLoading();
        httpTool.post(request, "https://203.0.113.10/fresh_interface/api/orders/confirmOrder.do", new HttpTool.HttpCallBack<BaseResponseObject>(){

            @Override
            public void onSuccess(BaseResponseObject baseResponseObject) {
                hideLoading();
                getOrderDetail();
            }

            @Override
            public void onError(String message, String code) {
                hideLoading();
                showToast(message);
            }
        });
    }

    /**
     * Stores teamGoods before showing the popup, because shareInfo reads it when a share target is
     * picked. The popup is created on the first success and reused for later shares.
     */
    private void getShareDetail() {
        OrderSharelRequestObject requestObject = new OrderSharelRequestObject();
        OrderSharelRequestObject.ParamBean paramBean = new OrderSharelRequestObject.ParamBean();
        paramBean.Id = mOrderId;
        requestObject.param = paramBean;
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.1/doumeefresh_interface/api/getShare.do", new HttpTool.HttpCallBack<OrderShareResponseObject>() {
            @Override
            public void onSuccess(OrderShareResponseObject resp) {
                hideLoading();
                mShareGoods = resp.teamGoods;
                if (mSharePop == null) {
                    mSharePop = new SharePop(OrderDetailActivity.this);
                    mSharePop.setOnShareClick(OrderDetailActivity.this);
                }
                mSharePop.showPopupWindow();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    /**
     * Created lazily by getShareDetail, with this activity as its click callback.
     */
    private SharePop mSharePop;
    /** getShare.do 返回的拼团商品, 分享时用它的标题, 图片和说明 */
    private OrderShareResponseObject.TeamGoodsBean mShareGoods;

    /**
     * Friends and moments differ only in the platform passed to shareInfo.
     */
    @Override
    public void friendShareClick() {
        shareInfo(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void circleShareClick() {
        shareInfo(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    /**
     * Builds a web share whose title, thumbnail and description come from the share goods, and
     * reports the outcome through this activity's UMShareListener methods.
     */
    private void shareInfo(SHARE_MEDIA medium) {
        UMWeb web = new UMWeb("");
        web.setTitle(mShareGoods.title);
        web.setThumb(new UMImage(this, mShareGoods.goods.imgurl));
        web.setDescription(mShareGoods.info);
        new ShareAction(this).withMedia(web).setPlatform(medium).setCallback(this).share();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // The share outcome callbacks only show a toast, and none of them changes the order or
        // refetches it.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return under REQUEST_CODE, which is used by the payment launch,
        // refetches the detail. Backing out of payment leaves the screen as it was.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            getOrderDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, so the annotated view fields stay null
        // until this line runs.
        ButterKnife.bind(this);
    }
}
