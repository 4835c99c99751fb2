/*
 * Shows the team-purchase detail for one product. initViewsAndEvents reads the product id and two
 * prices from the bundle, shows provisional button text, configures the WebView and posts the
 * detail request. On success, initData fills the banner, the open-team list and the HTML
 * description from shopDetail. Clicks go through onViewClicked, which drops repeats of the same
 * view within one second. The left button adds the product to the cart, while the right button and
 * each row's join button open GoodsConfirmPtFragment with type 2 or type 1. A LoginEvent of type
 * 10 sets isFinish, and onResume then pops this fragment.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.model.shopcart.ShopcartInfo;
import com.evlavik.common.utils.SaveObjectTool;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.BannerViewImageHolder;
import com.evlavik.common.view.PopupWindow.CommonPopupWindow;
import com.evlavik.common.view.downTimer.SnapUpCountDownTimerWhiteView;
import com.evlavik.common.view.expandRecycleView.SelectBean;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.address.AddressRequestObject;
import com.evlavik.fresh.model.request.address.AddressRequestParam;
import com.evlavik.fresh.model.request.home.GoodsDetailRequestObject;
import com.evlavik.fresh.model.request.home.GoodsDetailRequestParam;
import com.evlavik.fresh.model.response.home.GoodsImgResponseParam;
import com.evlavik.fresh.model.response.home.GoodsInfoResponseParam;
import com.evlavik.fresh.model.response.home.GoodsPtDetailResponseObject;
import com.evlavik.fresh.model.response.home.OrderPtInfoResponseParam;
import com.evlavik.fresh.ui.activity.login.activity.BindMobileActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;
import com.evlavik.model.response.products.ProductAttrResponseParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团详情
 */
public class GoodsPTDetailFragment extends BaseFragment {

    @Bind(R.id.aw_web)
    WebView mWeb;

    @Bind(R.id.fh_ad_view)
    ConvenientBanner adView;

    @Bind(R.id.fh_search_et)
    TextView contentTv;
    @Bind(R.id.fgd_name_tv)
    TextView fgdNameTv;
    @Bind(R.id.item_now_money_tv)
    TextView itemNowMoneyTv;
    @Bind(R.id.item_type_tv)
    TextView itemNumTypeTv;
    @Bind(R.id.item_old_money_tv)
    TextView itemOldMoneyTv;

    @Bind(R.id.fgpd_pt_num_tv)
    TextView fgpdPtNumTv;
    @Bind(R.id.fh_recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.fgpd_pt_ll)
    LinearLayout fgpdPtLl;
    @Bind(R.id.fh_left_sure_tv)
    TextView fhLeftSureTv;
    @Bind(R.id.fh_right_sure_tv)
    TextView fhRightSureTv;

    private SparseArray<SelectBean> mSparseArrays;
    private int type = 1;
    private String proId;

    private int commentNumber;

    private CommonPopupWindow popupWindow;
    private List<ShopcartInfo> recordList;
    private int isShopCar;

    /**
     * Stays null until requestShopDetail succeeds. initData and both bottom buttons return early
     * while it is null.
     */
    private GoodsPtDetailResponseObject shopDetail;

    private List<String> cityTitle;
    private List<List<String>> map;

    private ProductAttrResponseParam chooseShop;
    private String attrId;

    private BaseQuickAdapter<OrderPtInfoResponseParam, BaseViewHolder> mAdapter;
    /**
     * A copy of the server's team order list that serves as the adapter's backing data.
     */
    private List<OrderPtInfoResponseParam> members;
    /**
     * Holds one false entry per open team, in the same order as members.
     */
    private List<Boolean> completeList;
    /**
     * Created empty in initData. onDestroyView stops every timer in it and drops the list.
     */
    private List<SnapUpCountDownTimerWhiteView> downTimerViews;

    private List<String> ads;
    /**
     * Configures the WebView that initData later fills with the product description HTML.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initWebView() {
        //设置数据
        WebSettings settings = mWeb.getSettings();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        settings.setDefaultFontSize(16);
        settings.setSupportZoom(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(-1);
        }
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        // With LOAD_NO_CACHE, each load fetches from the network instead of reusing cached
        // responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //设置缓存模式
        settings.setBlockNetworkImage(false);   //设置在WebView内部是否允许访问图片资源，默认允许
        settings.setDisplayZoomControls(false);  //不显示缩放控件
    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    /**
     * Set by refreshUI while the user is elsewhere and acted on in the next onResume.
     */
    private boolean isFinish;
    /**
     * 订单生成后标记本页在恢复时关闭
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event){
        // Only type 10 is handled; every other LoginEvent type leaves the flag untouched.
        if (event.getType() == 10){
            DMLog.d("订单生成成功！");
            isFinish = true;
        }
    }
    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_goods_pt_detail;
    }


    @Override
    public void onDestroyView() {
        // 父类解绑会把 mWeb 置空, 先停止并销毁
        if (mWeb != null) {
            // Loading is stopped before destroy so that no pending load runs against a destroyed
            // WebView.
            mWeb.stopLoading(); //停止加载
            mWeb.destroy();
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
        // The list is null if initData never ran, for example when the detail request failed or is
        // still pending.
        if (downTimerViews!=null&&downTimerViews.size()>0){
            for (int i = 0;i<downTimerViews.size();i++){
                downTimerViews.get(i).stop();
            }
            downTimerViews =null;
        }
    }

    public static GoodsPTDetailFragment newInstance() {
        return new GoodsPTDetailFragment();
    }


    @Override
    protected void initViewsAndEvents() {
        // bundle holds the fragment's arguments. Without them there is no product id to request,
        // so the page leaves at once.
        if (bundle == null) {
            goBackFragment();
            return;
        }
        proId = bundle.getString("proId");

        // Provisional text built from the bundle's price strings. initData replaces it with server
        // prices, and the second line is added at absolute size 30.
        SpanUtil.create().addSection(bundle.getString("price")).addAbsSizeSection("\n单独购买", 30).showIn(fhLeftSureTv);

        itemOldMoneyTv.setText(bundle.getString("price"));
        itemNowMoneyTv.setText(bundle.getString("teamPrice"));
        SpanUtil.create().addSection(bundle.getString("teamPrice")).addAbsSizeSection("\n发起拼团", 30).showIn(fhRightSureTv);


        initWebView();
        requestShopDetail();
    }

    private void initData() {

        if (shopDetail == null) {
            return;
        }

        // The left button shows the goods' own single price and the right button shows the
        // record's team price. For example, if formatMoney returns "12.50", the first line reads
        // "12.50元/份".
        SpanUtil.create().addSection(StringUtils.formatMoney(shopDetail.getRecord().getGoods().getPrice()) + "元/份").addAbsSizeSection("\n单独购买", 30).showIn(fhLeftSureTv);

        itemOldMoneyTv.setText("单买价："+StringUtils.formatMoney(shopDetail.getRecord().getGoods().getPrice())+"元/份");

        itemNowMoneyTv.setText(StringUtils.formatMoney(shopDetail.getRecord().getPrice())+"元/份");

        SpanUtil.create().addSection(StringUtils.formatMoney(shopDetail.getRecord().getPrice()) + "元/份").addAbsSizeSection("\n发起拼团", 30).showIn(fhRightSureTv);

        //初始化倒计时
        downTimerViews = new ArrayList<>();
        completeList = new ArrayList<>();
        members = new ArrayList<>();
        members.addAll(shopDetail.getTeamOrderList());
        // The open-team panel is shown only when at least one team is open.
        if (members.size() > 0) {
            fgpdPtLl.setVisibility(View.VISIBLE);
            for (OrderPtInfoResponseParam ordersInfo : members) {
                completeList.add(false);
            }
        }else{
            fgpdPtLl.setVisibility(View.GONE);
        }
        // For example, with three open teams this reads "3人正在开团，可直接参与".
        fgpdPtNumTv.setText(shopDetail.getTeamOrderList().size()+"人正在开团，可直接参与");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<OrderPtInfoResponseParam, BaseViewHolder>(R.layout.item_goods_pt_detail, members) {
            @Override
            protected void convert(BaseViewHolder helper, OrderPtInfoResponseParam item) {
                // A leader with no name is shown by phone number, passed through
                // replaceString2Star(…, 3, 4).
                if (TextUtils.isEmpty(item.getLeaderName())) {
                    helper.setText(R.id.item_name_tv, StringUtils.replaceString2Star(item.getLeaderPhone(),3,4));
                } else {
                    helper.setText(R.id.item_name_tv, item.getLeaderName());
                }

                final ImageView headIV = helper.getView(R.id.item_head_img);
                // Concatenating with "" turns a null URL into the string "null" instead of passing
                // null.
                GlideUtils.circleImg(headIV, R.drawable.default_memb, ""+item.getLeaderImgUrl());

                TextView numTv = helper.getView(R.id.item_num_tv);

                // The missing count is endnum minus num. For example, endnum 5 and num 3 gives
                // "还差2人成团", with "2人" in red.
                SpanUtil.create().addSection("还差").addForeColorSection(item.getEndnum()-item.getNum()+"人",getResources().getColor(R.color.color_red_xs)).addSection("成团").showIn(numTv);

                TextView sureTv = helper.getView(R.id.item_sure);
                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Checks run in this order: logged in, a store chosen, a phone bound, and
                        // the team not led by this user. Each failed check exits with a redirect
                        // or a toast.
                        if (App.getLoginUser() == null) {
                            // Here bundle is the fragment's own arguments, not a new Bundle, so
                            // the keys put below remain on this fragment as well.
                            bundle.putInt("type", 1);
                            go(LoginActivity.class, bundle);
                            return;
                        }

                        if (SaveObjectTool.openShopInfoResponseParam() == null) {
                            showToast("请先选择门店");
                            return;
                        }

                        if (TextUtils.isEmpty(App.getLoginUser().phone)) {
                            go(BindMobileActivity.class, bundle);
                            return;
                        }

                        if (item.getLeaderid().equals(App.getLoginUser().id)){
                            showToast("这是您发起的哦~");
                            return;
                        }

                        GoodsConfirmPtFragment fragment = new GoodsConfirmPtFragment();
                        GoodsInfoResponseParam info = new GoodsInfoResponseParam();
                        // The new object is replaced right away, so info is the record's own goods
                        // object and the setters below change shopDetail's data too.
                        info = shopDetail.getRecord().getGoods();
                        info.setTeamId(shopDetail.getRecord().getId());
                        // To join an existing team, the id is that team order's id and type is 1.
                        // Starting a team in onViewClicked instead uses the goods id and type 2.
                        info.setId(item.getId());
                        info.setTeamPrice(shopDetail.getRecord().getPrice());
                        bundle.putSerializable("goods",info);
                        bundle.putInt("type",1);
                        fragment.setArguments(bundle);
                        goFragment(GoodsPTDetailFragment.this, fragment, "GoodsConfirmPtFragment");
                    }
                });
            }
        };
        // The row itself ignores taps; only the item_sure button inside each row acts.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);





        fgdNameTv.setText(""+shopDetail.getRecord().getGoods().getName());
        itemNumTypeTv.setText(shopDetail.getRecord().getNum()+"人拼团价");

        curIndex = 0;
        List<String> list = new ArrayList<>();
        // The main image always comes first, followed by the gallery images. For example, two
        // gallery images give three pages that loop with an indicator. With no gallery images,
        // only the main image is shown and it does not loop.
        list.add(shopDetail.getRecord().getGoods().getImgurl());
        if (shopDetail.getImgList()!=null) {
            if (shopDetail.getImgList().size()>0) {
                for (GoodsImgResponseParam param : shopDetail.getImgList()) {
                    list.add(param.getFileurl());
                }
                adView.setPages(new CBViewHolderCreator<BannerViewImageHolder>() {
                    @Override
                    public BannerViewImageHolder createHolder() {
                        return new BannerViewImageHolder();
                    }
                }, list)
                        .setPageIndicator(new int[]{R.drawable.banner_cur_grey, R.drawable.banner_cur})
                        .setCanLoop(true);
            }else{
                adView.setPages(new CBViewHolderCreator<BannerViewImageHolder>() {
                    @Override
                    public BannerViewImageHolder createHolder() {
                        return new BannerViewImageHolder();
                    }
                }, list)
                        .setCanLoop(false);
            }
        }else{
            adView.setPages(new CBViewHolderCreator<BannerViewImageHolder>() {
                @Override
                public BannerViewImageHolder createHolder() {
                    return new BannerViewImageHolder();
                }
            }, list)
                    .setCanLoop(false);
        }


        // The description HTML comes from getNewContent applied to the goods info and is loaded
        // with a null base URL.
        mWeb.loadDataWithBaseURL(null, getNewContent(shopDetail.getRecord().getGoods().getInfo()), "text/html", "utf-8", null);



    }

    /**
     * Sends the product id and shows a loader until the reply arrives. On error only a toast is
     * shown, so shopDetail stays null and the provisional prices remain.
     */
    private void requestShopDetail() {
        GoodsDetailRequestObject requestObject = new GoodsDetailRequestObject();
        GoodsDetailRequestParam requestParam = new GoodsDetailRequestParam();
        requestParam.setId(proId);
        requestObject.setParam(requestParam);
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/shop_interface/api/get_team_goods.do", new HttpTool.HttpCallBack<GoodsPtDetailResponseObject>() {
            @Override
            public void onSuccess(GoodsPtDetailResponseObject result) {
                hideLoading();
                shopDetail = result;
                initData();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        DMLog.d("onResume+"+isFinish);
        // The banner turns every 5000 ms while the page is resumed, and onPause stops it.
        adView.startTurning(5000);
        // If an order was created while this page was in the background, the fragment removes
        // itself on return.
        if (isFinish){
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.stopTurning();
    }

    public void onViewClicked() {
        getFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs the generated ViewBinder, which fills the @Bind fields and attaches the click
        // listeners.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DMLog.d("订单生成成功！");
        // The message is logged for every result, but the page only goes back when the result is
        // RESULT_OK.
        if (Activity.RESULT_OK == resultCode) {
            goBackFragment();
        }
    }

    /**
     * 加入购物车请求
     */
    protected void requestAddShopCar() {
        // Adds one unit of the record's goodsid to the cart. On success it raises App's cart count
        // by one and posts a LoginEvent of type 41 for other subscribers.
        AddressRequestObject object = new AddressRequestObject();
        AddressRequestParam param = new AddressRequestParam();
        param.setGoodsid(""+shopDetail.getRecord().getGoodsid());
        param.setNum(1);
        object.setParam(param);

        showLoading();
        httpTool.post(object, "https://203.0.113.10/shop_interface/api/shopcar/addShopCar.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject result) {
                hideLoading();
                App.setShopNumber(App.getShopNumber()+1);
                EventBus.getDefault().post(new LoginEvent(41));
                showToast("加入购物车成功!");
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    private int curIndex;
    /**
     * curId and exitTime hold the id and time of the last accepted click for the one-second check
     * in onViewClicked.
     */
    private int curId;
    private long exitTime;

    @OnClick({R.id.fb_back_img, R.id.fgpd_more_tv, R.id.fh_left_sure_tv, R.id.fh_right_sure_tv})
    public void onViewClicked(View view) {

        // 同一控件一秒内的重复点击不处理
        if (curId == view.getId()) {
            if (System.currentTimeMillis() - exitTime <= 1000) {
                return;
            }
        }
        curId = view.getId();
        exitTime = System.currentTimeMillis();

        // A fresh local Bundle for each click, which shadows the fragment's own arguments.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.fb_back_img:
                goBackFragment();
                break;

            case R.id.fgpd_more_tv:
                OrderPTFragment fragment = new OrderPTFragment();
                // Passes the team record's id under the key "goodsId".
                bundle.putString("goodsId",shopDetail.getRecord().getId());
                fragment.setArguments(bundle);
                goFragment(GoodsPTDetailFragment.this, fragment, "OrderPTFragment");
                break;
            case R.id.fh_left_sure_tv:
                // Uses the same gates as the join button, but the login redirect carries this new
                // bundle.
                if (App.getLoginUser() == null) {
                    bundle.putInt("type", 1);
                    go(LoginActivity.class, bundle);
                    return;
                }

                if (SaveObjectTool.openShopInfoResponseParam() == null) {
                    showToast("请先选择门店");
                    return;
                }

                if (TextUtils.isEmpty(App.getLoginUser().phone)) {
                    go(BindMobileActivity.class, bundle);
                    return;
                }
                if (shopDetail == null) return;
                if (App.getLoginUser() == null) {
                    go(LoginActivity.class);
                }else{
                    // The add-to-cart request is sent only after every gate above has passed.
                    requestAddShopCar();
                }
                break;
            case R.id.fh_right_sure_tv:

                if (App.getLoginUser() == null) {
                    bundle.putInt("type", 1);
                    go(LoginActivity.class, bundle);
                    return;
                }

                if (SaveObjectTool.openShopInfoResponseParam() == null) {
                    showToast("请先选择门店");
                    return;
                }

                if (TextUtils.isEmpty(App.getLoginUser().phone)) {
                    go(BindMobileActivity.class, bundle);
                    return;
                }

                if (shopDetail == null) return;
                GoodsConfirmPtFragment confirmFragment = new GoodsConfirmPtFragment();
                GoodsInfoResponseParam info = new GoodsInfoResponseParam();
                info = shopDetail.getRecord().getGoods();
                info.setTeamId(shopDetail.getRecord().getId());
                info.setId(shopDetail.getRecord().getGoodsid());
                info.setTeamPrice(shopDetail.getRecord().getPrice());
                bundle.putSerializable("goods",info);
                // Type 2 marks starting a new team, while the row join button passes type 1.
                bundle.putInt("type",2);
                confirmFragment.setArguments(bundle);
                goFragment(GoodsPTDetailFragment.this, confirmFragment, "GoodsConfirmPtFragment");
                break;


            default:
                break;
        }
    }

}
