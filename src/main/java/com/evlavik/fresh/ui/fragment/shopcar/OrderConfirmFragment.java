/*
 * Shows an order-confirmation screen for the cart items passed in the fragment's arguments, and
 * submits the order. initViewsAndEvents fills the store, goods list and price labels from the
 * arguments and the saved store, then asks the server for usable coupons and the user's first
 * address. The total in money is never recomputed from its parts: the tab listener, the gwdIv
 * toggle, the coupon callback and onActivityResult each add or subtract their own amount from the
 * current value, so each change relies on its counterpart to undo it. onViewClicked routes taps to
 * the chooser and map screens, UIUtil.callPhone or requestOrderPay, and chooser results return
 * through onActivityResult.
 */
package com.evlavik.fresh.ui.fragment.shopcar;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.model.request.PaginationBaseObject;
import com.evlavik.common.utils.SaveObjectTool;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.common.utils.comm.DateUtils;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.domain.CabinetDO;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.entity.TabEntity;
import com.evlavik.fresh.model.event.LocationEvent;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.address.AddressListRequestObject;
import com.evlavik.fresh.model.request.shopcar.CouponAbleRequestObject;
import com.evlavik.fresh.model.request.shopcar.CouponAbleRequestParam;
import com.evlavik.fresh.model.request.shopcar.GoodsRequestParam;
import com.evlavik.fresh.model.request.shopcar.OrderPayRequestObject;
import com.evlavik.fresh.model.request.shopcar.OrderPayRequestParam;
import com.evlavik.fresh.model.response.address.AddressResponseObject;
import com.evlavik.fresh.model.response.shopcar.CouponInfoResponseParam;
import com.evlavik.fresh.model.response.shopcar.CouponListResponseObject;
import com.evlavik.fresh.model.response.shopcar.OrderPayResponseObject;
import com.evlavik.fresh.model.response.shopcar.ShopCarInfoResponseParam;
import com.evlavik.fresh.ui.activity.home.GoodsNormalDetailActivity;
import com.evlavik.fresh.ui.activity.map.ShowMyLocationActivity;
import com.evlavik.fresh.ui.activity.map.ShopLocationMapActivity;
import com.evlavik.fresh.ui.activity.mine.activity.AddressChooseActivity;
import com.evlavik.fresh.ui.activity.mine.activity.CouponChooseActivity;
import com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity;
import com.evlavik.fresh.util.UIUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功    能：订单确认Fragment
 */

public class OrderConfirmFragment extends BaseFragment {

    @Bind(R.id.fmm_vp)
    ViewPager mViewPager;
    @Bind(R.id.fmm_stl)
    CommonTabLayout mSTabLayout;
    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.ft_date_tv)
    TextView ftDateTv;
    @Bind(R.id.scf_address_tv)
    TextView scfAddressTv;
    @Bind(R.id.scf_my_address_tv)
    TextView myAddressTv;
    @Bind(R.id.foc_top_left)
    LinearLayout focTopLeft;
    @Bind(R.id.foc_address_tv)
    TextView focAddressRightTv;
    @Bind(R.id.foc_top_right)
    LinearLayout focTopRight;
    @Bind(R.id.fmo_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_show_all_item)
    TextView tvShowAllItem;
    @Bind(R.id.foc_show_all_item)
    LinearLayout mShowAllItemLL;
    @Bind(R.id.foc_compon_tv)
    TextView focComponTv;
    @Bind(R.id.foc_all_money_tv)
    TextView focAllMoneyTv;
    @Bind(R.id.foc_gwd_price_tv)
    TextView focGwdPriceTv;
    @Bind(R.id.foc_gwd_ll)
    LinearLayout focGwdLl;
    @Bind(R.id.foc_gwd_price_ll)
    LinearLayout focGwdPriceLl;
    @Bind(R.id.foc_compon_price_tv)
    TextView focComponPriceTv;
    @Bind(R.id.foc_gwd_iv)
    ImageView gwdIv;
    @Bind(R.id.foc_compon_ll)
    LinearLayout focComponLl;
    @Bind(R.id.foc_yf_price_tv)
    TextView focYfPriceTv;
    @Bind(R.id.foc_yf_ll)
    LinearLayout focYfLl;
    @Bind(R.id.ft_phone_tv)
    TextView phoneTv;
    @Bind(R.id.ft_money_tv)
    TextView mPayMoneyTv;
    @Bind(R.id.foc_address_empty_ll)
    LinearLayout focAddressEmptyLl;
    @Bind(R.id.tv_name_and_mobile)
    TextView tvNameAndMobile;
    @Bind(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @Bind(R.id.foc_address_ll)
    RelativeLayout focAddressLl;


    /**
     * Passed to goForResult and matched against requestCode in onActivityResult, to tell the
     * coupon chooser's result from the address chooser's.
     */
    private final int REQUEST_CODE_COUPON = 1;
    private final int REQUEST_CODE_ADDRESS = 2;

    /**
     * Tab titles in tab order. Selecting index 0 shows focTopLeft and the gwd rows. Selecting
     * index 1 adds kdFee, and makes addressId required and sent.
     */
    private String[] mTitles = {"到店自提", "快递配送"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Items the adapter actually shows: the first three of goodsList while collapsed, or all of
     * them when expanded. The adapter holds this same list object, so it is edited in place and
     * never reassigned.
     */
    private List<ShopCarInfoResponseParam> members;

    private BaseQuickAdapter<ShopCarInfoResponseParam, BaseViewHolder> mAdapter;
    /**
     * True while members holds only the first three items; the show-all row flips it.
     */
    private boolean mIsShowOnlyThree;
    private int type;
    /**
     * Total shown in mPayMoneyTv and sent as totalVal. It starts from the "money" argument and
     * then changes only by added or subtracted steps.
     */
    private double money;
    /**
     * Id of the coupon currently applied. It is null until requestCouponList finds one, and the
     * coupon chooser opens only while it is set.
     */
    private String couponId;
    /** 已减去的优惠券金额, 换券时先加回 */
    private double couponPrice;
    /**
     * Id of the default or chosen address. It must be set before submitting on tab 1, and it is
     * sent only for that tab.
     */
    private String addressId;
    /**
     * Coupons returned by the server; only the first entry is read, to preselect a coupon.
     */
    private List<CouponInfoResponseParam> couponList;
    /**
     * All cart items from the "dataList" argument. members, the coupon request and the order
     * request all read from it.
     */
    private List<ShopCarInfoResponseParam> goodsList;
    /**
     * Index of the selected tab, 0 until a tab is chosen. It is sent as sendType and passed on to
     * OrderPayActivity.
     */
    private int curPosition;
    /**
     * Amount included in money while needGwd is 1 and tab 0 is selected.
     */
    private double gwdMoney;
    /**
     * Either 0 or 1. gwdIv toggles it, and it is sent as prompt.
     */
    private int needGwd;
    /**
     * Amount included in money while tab 1 is selected.
     */
    private double kdFee;
    /**
     * Store read from SaveObjectTool. Its id is sent as cabId, and its other fields fill the store
     * labels and the map screens.
     */
    private CabinetDO location;
    private String address;


    /**
     * Only events of type 10 reload the saved store. Only the title label is refreshed; the hours,
     * phone and address labels keep what initMember wrote.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LocationEvent event) {
        if (event.getType() == 10) {
            location = SaveObjectTool.openShopInfoResponseParam();
            scfAddressTv.setText(location.getTitle() + "");
        }
    }

    public static OrderConfirmFragment newInstance() {
        return new OrderConfirmFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_order_confirm;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Only events of type 10 act here; they move the ViewPager back to its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event) {
        if (event.getType() == 10) {
            mViewPager.setCurrentItem(0);
        }
    }


    /**
     * Without arguments the fragment leaves at once. initMember must run before the two requests:
     * requestCouponList reads goodsList, and its callback adds to couponList, and both are set up
     * there.
     */
    @Override
    protected void initViewsAndEvents() {
        if (bundle == null) {
            goBackFragment();
            return;
        }
        titleTvMessage.setText("确认订单");
        initMember();
        requestCouponList();
        getAddressList();
    }

    private void initMember() {
        // BAG_PRICE alone decides the branch. When it is non-empty, KD_FEE is parsed as well;
        // otherwise both amounts take fixed defaults.
        if (App.getDataIndex() != null && !TextUtils.isEmpty((String) App.getDataIndex().get("BAG_PRICE"))) {
            gwdMoney = Double.valueOf((String) App.getDataIndex().get("BAG_PRICE"));
            kdFee = Double.valueOf((String) App.getDataIndex().get("KD_FEE"));
        } else {
            gwdMoney = 0.3;
            kdFee = 10.0;
        }
        focYfPriceTv.setText(kdFee + "");
        mIsShowOnlyThree = true;
        members = new ArrayList<>();
        goodsList = new ArrayList<>();
        couponList = new ArrayList<>();
        // From here goodsList is the argument's list, which members, the coupon request and the
        // order request all read.
        goodsList = (List<ShopCarInfoResponseParam>) bundle.getSerializable("dataList");
        location = SaveObjectTool.openShopInfoResponseParam();
        scfAddressTv.setText(location.getTitle() + "");
        // The date label joins DateUtils.everyTime(1) with the store's start and end times.
        ftDateTv.setText(DateUtils.everyTime(1) + " " + location.getStartTime() + "-" + location.getEndTime());
        phoneTv.setText(location.getLinkphone() + "");
        SpanUtil.create().addForeColorSection(location.getAddr() + "   ", getResources().getColor(R.color.color_666666)).addRelSizeSection("查看地图 ", 0.8f).addImage(getActivity(), R.drawable.arrow_green).showIn(myAddressTv);
        // With 5 items, members gets items 0 to 2, the toggle row is shown and the label reports
        // 5. With 3 or fewer items, members gets them all and the toggle row is hidden.
        if (goodsList.size() > 3) {
            for (int i = 0; i < 3; i++) {
                members.add(goodsList.get(i));
            }
            mShowAllItemLL.setVisibility(View.VISIBLE);
            tvShowAllItem.setText("共" + goodsList.size() + "个商品，点击展开");
        } else {
            for (int i = 0; i < goodsList.size(); i++) {
                members.add(goodsList.get(i));
            }
            mShowAllItemLL.setVisibility(View.GONE);
        }

        // Only this local list reaches the tab layout, so the field mTabEntities stays empty.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i], R.drawable.video_icon, R.drawable.video_icon));
        }
        focGwdPriceTv.setText("+¥" + StringUtils.formatMoney(gwdMoney));
        // parseDouble throws if the "money" argument is missing or not numeric, so callers must
        // pass the total as a numeric string.
        money = Double.parseDouble(bundle.getString("money"));
        focAllMoneyTv.setText("¥" + StringUtils.formatMoney(money));

        SpanUtil.create().addRelSizeSection("总计：", 0.83f).addForeColorSection(StringUtils.formatMoney(money) + "元", getActivity().getResources().getColor(R.color.color_red_xs)).showIn(mPayMoneyTv);
        mSTabLayout.setTabData(tabEntities);
        // Each branch shifts money by the difference between the tabs instead of rebuilding it.
        // Example with money 50.3 (gwdMoney 0.3 already in, needGwd 1) and kdFee 10: choosing tab
        // 1 gives 50.3 + 10 − 0.3 = 60, and choosing tab 0 again gives 60 + 0.3 − 10 = 50.3.
        mSTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                curPosition = position;
                if (position == 0) {
                    focTopRight.setVisibility(View.GONE);
                    focTopLeft.setVisibility(View.VISIBLE);
                    focYfLl.setVisibility(View.GONE);
                    focGwdLl.setVisibility(View.VISIBLE);
                    if (needGwd == 1) {
                        money = money + gwdMoney;
                        focGwdPriceLl.setVisibility(View.VISIBLE);
                    } else {
                        focGwdPriceLl.setVisibility(View.GONE);
                    }
                    // This reverses the tab 1 branch: kdFee comes off, and gwdMoney goes back on
                    // if needGwd is 1.
                    money = money - kdFee;
                    focYfLl.setVisibility(View.GONE);
                    SpanUtil.create().addRelSizeSection("总计：", 0.83f).addForeColorSection(StringUtils.formatMoney(money) + "元", getActivity().getResources().getColor(R.color.color_red_xs)).showIn(mPayMoneyTv);
                } else {
                    focTopRight.setVisibility(View.VISIBLE);
                    focTopLeft.setVisibility(View.GONE);
                    focYfLl.setVisibility(View.VISIBLE);
                    focGwdLl.setVisibility(View.GONE);
                    focGwdPriceLl.setVisibility(View.GONE);
                    // On tab 1 the gwd rows are hidden, so any gwdMoney that was included is taken
                    // out while kdFee is added.
                    money = money + kdFee;
                    if (needGwd == 1) {
                        money = money - gwdMoney;
                    }
                    SpanUtil.create().addRelSizeSection("总计：", 0.83f).addForeColorSection(StringUtils.formatMoney(money) + "元", getActivity().getResources().getColor(R.color.color_red_xs)).showIn(mPayMoneyTv);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Marks the first tab as selected; curPosition is already 0 from its default value.
        mSTabLayout.setCurrentTab(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // convert fills one row from an item. The adapter reads members by reference, so editing
        // members and then calling notifyDataSetChanged redraws the list.
        mAdapter = new BaseQuickAdapter<ShopCarInfoResponseParam, BaseViewHolder>(R.layout.item_order_confirm_good, members) {
            @Override
            protected void convert(BaseViewHolder helper, ShopCarInfoResponseParam item) {
                GlideUtils.showImg((ImageView) helper.getView(R.id.item_head_img), item.getImgUrl());
                helper.setText(R.id.item_price_tv, StringUtils.formatMoney(item.getGoodsPrice()) + "元");
                helper.setText(R.id.item_num_tv, "x " + item.getNum());
                helper.setText(R.id.item_name_tv, item.getGoodsName() + "");

            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes members, the list on screen. While collapsed, only the first
                // three items can be opened.
                bundle.putString("proId", members.get(position).getGoodsid());
                go(GoodsNormalDetailActivity.class, bundle);
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Sends each cart item's goods id and quantity, and applies the first returned coupon
     * automatically. Example: money 50 with a first coupon of price 5 leaves money at 45 and
     * couponPrice at 5, which onActivityResult adds back when the coupon is changed.
     */
    protected void requestCouponList() {
        List<GoodsRequestParam> list = new ArrayList<>();
        for (ShopCarInfoResponseParam item : goodsList) {
            list.add(new GoodsRequestParam(item.getGoodsid(), item.getNum()));
        }
        CouponAbleRequestObject object = new CouponAbleRequestObject();
        CouponAbleRequestParam param = new CouponAbleRequestParam(list);
        object.setParam(param);
        showLoading();
        httpTool.post(object, "https://203.0.113.1/doumeefresh_interface/api/coupon/getCouponList.do", new HttpTool.HttpCallBack<CouponListResponseObject>() {
            @Override
            public void onSuccess(CouponListResponseObject resp) {
                hideLoading();
                // A null response, empty data or an error all hide the coupon row and leave
                // couponId unset, so a tap on the coupon label then shows a toast instead of
                // opening the chooser.
                if (resp == null || resp.getData() == null || resp.getData().size() <= 0) {
                    focComponTv.setTextColor(getResources().getColor(R.color.color_999999));
                    focComponTv.setText("暂无可用优惠券");
                    focComponLl.setVisibility(View.GONE);
                } else {
                    couponList.addAll(resp.getData());
                    focComponTv.setText("-¥" + couponList.get(0).getPrice());
                    focComponTv.setTextColor(getResources().getColor(R.color.color_red_xs));
                    focComponPriceTv.setText("-¥" + couponList.get(0).getPrice());
                    couponId = couponList.get(0).getId();
                    focComponLl.setVisibility(View.VISIBLE);
                    couponPrice = couponList.get(0).getPrice();
                    money = money - couponPrice;
                    SpanUtil.create().addRelSizeSection("总计：", 0.83f).addForeColorSection(StringUtils.formatMoney(money) + "元", getActivity().getResources().getColor(R.color.color_red_xs)).showIn(mPayMoneyTv);
                }
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
                focComponTv.setTextColor(getResources().getColor(R.color.color_999999));
                focComponTv.setText("暂无可用优惠券");
                focComponLl.setVisibility(View.GONE);
            }
        });


    }
    /**
     * Sends each item's getId (the coupon request uses getGoodsid), the store id, the formatted
     * total, the coupon if one is set, the tab as sendType, the address only for tab 1, and
     * needGwd as prompt.
     */
    protected void requestOrderPay() {
        List<String> list = new ArrayList<>();
        for (ShopCarInfoResponseParam item : goodsList) {
            list.add(item.getId());
        }
        OrderPayRequestObject object = new OrderPayRequestObject();
        OrderPayRequestParam param=new OrderPayRequestParam();
        param.setGoodData(list);
        param.setCabId(location.getId()+"");
        // totalVal is whatever the step-by-step adjustments have left in money, formatted by
        // StringUtils.formatMoney.
        param.setTotalVal(StringUtils.formatMoney(money)+"");
        if(!TextUtils.isEmpty(couponId)) {
            param.setCoupons(couponId+"");
        }
        param.setSendType(curPosition);
        if(curPosition==1){
            param.setAddr(addressId);
        }
        param.setPrompt(needGwd+"");
        object.setParam(param);
        showLoading();
        httpTool.post(object, "https://203.0.113.1/doumeefresh_interface/api/orders/ordersPaySave.do", new HttpTool.HttpCallBack<OrderPayResponseObject>() {
            @Override
            public void onSuccess(OrderPayResponseObject resp) {
                hideLoading();
                Bundle bundle = new Bundle();
                bundle.putString("money", StringUtils.formatMoney(money));
                bundle.putString("orderId", resp.getOrderid() + "");
                bundle.putInt("sendType", curPosition);
                go(OrderPayActivity.class, bundle);
                getActivity().finish();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    //获取默认地址
    private void getAddressList() {
        // Requests page 1 with up to 10 rows, and uses only the first entry as the default
        // address.
        AddressListRequestObject requestObject = new AddressListRequestObject();
        PaginationBaseObject paginationBaseObject = new PaginationBaseObject();
        paginationBaseObject.setPage(1);
        paginationBaseObject.setRows(10);
        requestObject.pagination = paginationBaseObject;

        httpTool.post(requestObject, "https://203.0.113.1/doumeefresh_interface/api/address/getAddressListByUserId.do", new HttpTool.HttpCallBack<AddressResponseObject>() {
            @Override
            public void onSuccess(AddressResponseObject resp) {
                if (resp.addressList != null && resp.addressList.size() > 0) {
                    AddressResponseObject.AddressListBean addressBean = resp.addressList.get(0);
                    // Without a province name, only the area and the street are joined. Otherwise
                    // province, city, area and street are joined in that order.
                    if (!TextUtils.isEmpty(addressBean.provincename)) {
                        address = addressBean.provincename + addressBean.cityname + addressBean.areaname + addressBean.addr;
                    } else {
                        address = addressBean.areaname + addressBean.addr;
                    }
                     addressId=addressBean.id;
                    // The views are null after onDestroyView unbinds them. This check keeps a
                    // late response from writing to them.
                    if (tvAddressDetail != null) {
                        tvAddressDetail.setText(address + "");
                        tvNameAndMobile.setText(addressBean.receiver + "  " + addressBean.receiverMobile);
                        focAddressEmptyLl.setVisibility(View.GONE);
                        focAddressLl.setVisibility(View.VISIBLE);
                    }
                } else if (focAddressLl != null) {
                    focAddressEmptyLl.setVisibility(View.VISIBLE);
                    focAddressLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message, String errorCode) {
                // On error, addressId stays unset, so submitting on tab 1 is refused until an
                // address is chosen.
                showToast(message);
            }
        });
    }


    /**
     * Time and view id of the last tap that onViewClicked let through.
     */
    private long exitTime;
    private int curId;

    @OnClick({R.id.actionbar_back, R.id.foc_address_empty_ll, R.id.foc_address_tv, R.id.foc_show_all_item, R.id.foc_compon_tv, R.id.foc_gwd_iv, R.id.ft_phone_tv, R.id.ft_sure_tv, R.id.scf_my_address_tv, R.id.foc_address_ll, R.id.scf_address_tv})
    public void onViewClicked(View view) {
        // A repeat tap on the same view passes only if more than 1000 ms have gone by since
        // exitTime. exitTime is shared by all views and is recorded at every tap that passes.
        // A tap on a different view always passes and becomes the new curId.
        if (curId == view.getId()) {
            if ((System.currentTimeMillis() - exitTime) > 1000) {
                exitTime = System.currentTimeMillis();
            } else {
                return;
            }
        }
        curId = view.getId();
        exitTime = System.currentTimeMillis();
        // Shared by the coupon and map cases; the address case builds its own bundle.
        Bundle bundle = new Bundle();
        String id = "";
        switch (view.getId()) {
            case R.id.actionbar_back:
                goBackFragment();
                break;
            case R.id.foc_address_empty_ll:
            case R.id.foc_address_ll:
            case R.id.foc_address_tv:
                Bundle bundleAdd = new Bundle();
                bundleAdd.putString("id",addressId+"");
                goForResult(AddressChooseActivity.class, bundleAdd, REQUEST_CODE_ADDRESS);
                break;
            case R.id.foc_show_all_item:
                // The toggle row is visible only when goodsList has more than three items, so the
                // collapse loop always finds three.
                members.clear();
                if (mIsShowOnlyThree) {
                    mIsShowOnlyThree = false;
                    members.addAll(goodsList);
                } else {
                    mIsShowOnlyThree = true;
                    for (int i = 0; i < 3; i++) {
                        members.add(goodsList.get(i));
                    }
                }
                // The icon is chosen from the new state: one drawable while collapsed, the other
                // while expanded.
                Drawable drawable = getResources().getDrawable(mIsShowOnlyThree ? R.mipmap.ic_above : R.mipmap.ic_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvShowAllItem.setCompoundDrawables(drawable, null, null, null);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.foc_compon_tv:
                if (!TextUtils.isEmpty(couponId)) {
                    bundle.putSerializable("bean", (Serializable) goodsList);
                    // In this branch couponId is non-empty, so the chooser always receives the
                    // applied coupon's id.
                    bundle.putString("id", TextUtils.isEmpty(couponId) ? id : couponId);
                    goForResult(CouponChooseActivity.class, bundle, REQUEST_CODE_COUPON);
                } else {
                    showToast("您没有优惠券哦");
                }

                break;
            case R.id.foc_gwd_iv:
                // Each toggle moves money by gwdMoney in the matching direction. Example: 50 with
                // gwdMoney 0.3 becomes 50.3 when turned on, and 50 again when turned off.
                if (needGwd == 1) {
                    needGwd = 0;
                    money = money - gwdMoney;
                    gwdIv.setImageResource(R.drawable.icon_switch_grey);
                    focGwdPriceLl.setVisibility(View.GONE);
                    SpanUtil.create().addRelSizeSection("总计：", 0.83f).addForeColorSection(StringUtils.formatMoney(money) + "元", getActivity().getResources().getColor(R.color.color_red_xs)).showIn(mPayMoneyTv);
                } else {
                    needGwd = 1;
                    money = money + gwdMoney;
                    gwdIv.setImageResource(R.drawable.icon_switch_green);
                    focGwdPriceLl.setVisibility(View.VISIBLE);
                    SpanUtil.create().addRelSizeSection("总计：", 0.83f).addForeColorSection(StringUtils.formatMoney(money) + "元", getActivity().getResources().getColor(R.color.color_red_xs)).showIn(mPayMoneyTv);

                }

                break;
            case R.id.ft_phone_tv:
                // Nothing happens if the store has no phone. Without the CALL_PHONE permission, it
                // is requested with request code 1 instead of calling.
                if (!TextUtils.isEmpty(location.getLinkphone())) {
                    if (EasyPermissions.hasPermissions(mContext, Manifest.permission.CALL_PHONE)) {
                        UIUtil.callPhone(mContext, location.getLinkphone());
                    } else {
                        EasyPermissions.requestPermissions(this, "请允许拨打电话权限", 1, Manifest.permission.CALL_PHONE);
                    }
                }
                break;
            // Submitting needs a store with a non-empty id, and for delivery an address.
            case R.id.ft_sure_tv:
                if(location==null || TextUtils.isEmpty(location.getId())){
                    showToast("请选择门店！");
                }else if(curPosition==1 && TextUtils.isEmpty(addressId)){
                    showToast("请选择收货地址！");
                }else{
                    requestOrderPay();
                }
                break;
            case R.id.scf_address_tv:
                // Both map screens receive the store's latitude and longitude.
                // ShowMyLocationActivity also gets the city id, and ShopLocationMapActivity the
                // store title.
                bundle.putString("cityId", location.getCityid());
                bundle.putDouble("lat", Double.valueOf(location.getLat()));
                bundle.putDouble("lon", Double.valueOf(location.getLon()));
                go(ShowMyLocationActivity.class, bundle);
                break;
            case R.id.scf_my_address_tv:
                bundle.putDouble("lon", Double.valueOf(location.getLon()));
                bundle.putDouble("lat", Double.valueOf(location.getLat()));
                bundle.putString("name", location.getTitle());
                go(ShopLocationMapActivity.class, bundle);

                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser changes nothing, including money.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_COUPON:
                CouponInfoResponseParam bean = (CouponInfoResponseParam) data.getSerializableExtra("bean");
                focComponTv.setText("-¥" + bean.getPrice());
                focComponTv.setTextColor(getResources().getColor(R.color.color_red_xs));
                focComponPriceTv.setText("-¥" + bean.getPrice());
                couponId = bean.getId();
                focComponLl.setVisibility(View.VISIBLE);
                // The previous coupon's price is added back and the chosen one's taken off.
                money = money + couponPrice - bean.getPrice();
                // Example: money 45 with couponPrice 5, and a new coupon of 8, gives 45 + 5 − 8 =
                // 42. couponPrice becomes 8 for the next swap.
                couponPrice = bean.getPrice();
                SpanUtil.create().addRelSizeSection("总计：", 0.83f).addForeColorSection(StringUtils.formatMoney(money) + "元", getActivity().getResources().getColor(R.color.color_red_xs)).showIn(mPayMoneyTv);
                break;
            case REQUEST_CODE_ADDRESS:
                // Handles the address returned under "bean" the same way getAddressList handles
                // the first listed address.
                AddressResponseObject.AddressListBean addressBean = (AddressResponseObject.AddressListBean) data.getSerializableExtra("bean");
                if (!TextUtils.isEmpty(addressBean.provincename)) {
                    address = addressBean.provincename + addressBean.cityname + addressBean.areaname + addressBean.addr;
                } else {
                    address = addressBean.areaname + addressBean.addr;
                }
                addressId=addressBean.id;

                tvAddressDetail.setText(address + "");
                tvNameAndMobile.setText(addressBean.receiver + "  " + addressBean.receiverMobile);
                focAddressEmptyLl.setVisibility(View.GONE);
                focAddressLl.setVisibility(View.VISIBLE);
                break;
        }
    }

}
