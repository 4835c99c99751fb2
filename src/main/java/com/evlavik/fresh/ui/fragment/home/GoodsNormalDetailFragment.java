/*
 * Shows one product's detail page. On view setup it reads the product id from the bundle,
 * configures the WebView and posts a detail request; the success callback turns the response into
 * an image list and fills the banner, name, price texts and HTML description. Four bound views
 * share one tap handler, which drops repeated taps on the same view within one second and then
 * goes back, returns to the main screen or adds one unit to the cart. The cart count lives in App
 * and is shown in a badge, and an EventBus event of type 10 marks the page to close at the next
 * onResume.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.model.shopcart.ShopcartInfo;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.BannerViewImageHolder;
import com.evlavik.common.view.PopupWindow.CommonPopupWindow;
import com.evlavik.common.view.expandRecycleView.SelectBean;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.address.AddressRequestObject;
import com.evlavik.fresh.model.request.address.AddressRequestParam;
import com.evlavik.fresh.model.request.home.GoodsDetailRequestObject;
import com.evlavik.fresh.model.request.home.GoodsDetailRequestParam;
import com.evlavik.fresh.model.response.home.GoodsDetailResponseObject;
import com.evlavik.fresh.model.response.home.GoodsDetailResponseParam;
import com.evlavik.fresh.model.response.home.GoodsImgResponseParam;
import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 首页商品详细页面
 */
public class GoodsNormalDetailFragment extends BaseFragment {

    @Bind(R.id.fh_ad_view)
    ConvenientBanner adView;
    @Bind(R.id.fh_search_et)
    TextView contentTv;
    @Bind(R.id.fgd_name_tv)
    TextView fgdNameTv;
    @Bind(R.id.item_now_money_tv)
    TextView itemNowMoneyTv;
    @Bind(R.id.item_num_tv)
    TextView itemNumTv;
    @Bind(R.id.item_old_money_tv)
    TextView itemOldMoneyTv;
    @Bind(R.id.fh_gwc_tv)
    TextView fhGwcTv;
    @Bind(R.id.fgd_car_num_tv)
    TextView fgdCarNumTv;

    /**
     * Time in milliseconds of the last handled tap; together with curId it drives the one-second
     * repeat filter in onViewClicked(View).
     */
    private long exitTime;
    private List<String> ads;
    /**
     * Set by refreshUI on a type 10 event; onResume pops this fragment once it is true, and
     * nothing here resets it.
     */
    private boolean isFinish = false;
    private int type = 1;
    private int commentNumber;
    private List<ShopcartInfo> recordList;
    /**
     * Product data from the last successful detail request; null until then, and initData does
     * nothing while it is null.
     */
    private GoodsDetailResponseParam shopDetail;
    @Bind(R.id.aw_web)
    WebView mWeb;
    /**
     * Banner image URLs, created afresh in each successful detail response before initData runs,
     * so initData never sees it null.
     */
    private List<String> adList;
    private CommonPopupWindow popupWindow;
    private SparseArray<SelectBean> mSparseArrays;
    public GoodsNormalDetailFragment() {

    }
    private int isShopCar;
    private String attrId;
    /**
     * Id of the view whose tap was last handled; it starts at 0, so the first tap takes the else
     * branch in onViewClicked(View).
     */
    private int curId;
    /**
     * Product id read from the fragment's bundle; it is sent as the id of the detail request and
     * as the goods id of the cart request.
     */
    private String proId;
    private int curIndex;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event) {
        // Only type 10 is handled here; the home button in this fragment posts type 10 itself, so
        // a home tap also sets the flag while this fragment receives events.
        if (event.getType() == 10) {
            DMLog.d("订单生成成功！");
            isFinish = true;
        }
    }

    public static GoodsNormalDetailFragment newInstance() {
        return new GoodsNormalDetailFragment();
    }

    @Override
    protected void initViewsAndEvents() {
        // Without the bundle there is no product id, so the page goes back before any view work or
        // request.
        if(bundle==null){
            goBackFragment();
            return;
        }
        proId = bundle.getString("proId");
        // The badge is shown only for a logged-in user with a positive count; otherwise it keeps
        // its layout visibility.
        if (App.getLoginUser() != null && App.getShopNumber() > 0) {
            fgdCarNumTv.setVisibility(View.VISIBLE);
            fgdCarNumTv.setText(App.getShopNumber() + "");
        }
        // Settings are applied before the request is sent, so the description HTML loaded later in
        // initData uses them.
        initWebView();
        requestShopDetail();
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initWebView() {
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
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存
        settings.setBlockNetworkImage(false);
        settings.setDisplayZoomControls(false);

    }

    private void initData() {
        // Guards against a response with no data; the banner and texts then keep their layout
        // defaults.
        if(shopDetail==null) return;
        curIndex = 0;
        // The banner mode follows the image count. For example, three URLs give a looping banner
        // with a two-drawable page indicator, one URL gives a single non-looping page, and zero
        // URLs fall back to the product's main image as the only page.
        if (adList.size() > 0) {
            if (adList.size() > 1) {
                adView.setPages(new CBViewHolderCreator<BannerViewImageHolder>() {
                    @Override
                    public BannerViewImageHolder createHolder() {
                        return new BannerViewImageHolder();
                    }
                },adList).setPageIndicator(new int[]{R.drawable.banner_cur_grey,R.drawable.banner_cur}).setCanLoop(true);
            } else {
                adView.setPages(new CBViewHolderCreator<BannerViewImageHolder>() {
                    @Override
                    public BannerViewImageHolder createHolder() {
                        return new BannerViewImageHolder();
                    }
                },adList).setCanLoop(false);
            }
        } else {
            // This changes the list held in the field, so it now holds exactly one URL.
            adList.add(shopDetail.getImgurl());
            adView.setPages(new CBViewHolderCreator<BannerViewImageHolder>() {
                @Override
                public BannerViewImageHolder createHolder() {
                    return new BannerViewImageHolder();
                }
            }, adList).setCanLoop(false);
        }
        fgdNameTv.setText(shopDetail.getName() + "");
        // The first line is the price per portion (份). The second gives the converted unit price
        // per main unit. The third gives the approximate amount per portion: for example, secnum
        // 500 with secunit g reads 每份约500g.
        itemNowMoneyTv.setText(StringUtils.formatMoney(shopDetail.getPrice()) + "/份");
        itemOldMoneyTv.setText("折合" + StringUtils.formatMoney(shopDetail.getUnitprice()) + "/" + shopDetail.getMainunit());
        itemNumTv.setText("每份约" +shopDetail.getSecnum()+shopDetail.getSecunit());
        // The text produced by getNewContent from the info field is loaded as UTF-8 HTML with no
        // base URL.
        mWeb.loadDataWithBaseURL(null, getNewContent(shopDetail.getInfo()), "text/html", "utf-8", null);
    }
    /**
     * 商品详情
     */
    private void requestShopDetail() {

        GoodsDetailRequestObject requestObject = new GoodsDetailRequestObject();
        GoodsDetailRequestParam param = new GoodsDetailRequestParam();
        param.setId(proId);
        requestObject.setParam(param);
        // The loading indicator started here is hidden in both callbacks, so success and error
        // each clear it.
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/shop_interface/api/goods/goodsInfo.do", new HttpTool.HttpCallBack<GoodsDetailResponseObject>() {

            @Override
            public void onSuccess(GoodsDetailResponseObject resp) {
                hideLoading();
                shopDetail = resp.getData();
                adList = new ArrayList<>();
                // A null file list leaves adList empty, which makes initData fall back to the main
                // image.
                if (resp.getFileList() != null) {
                    for (GoodsImgResponseParam item : resp.getFileList()) {
                        adList.add(item.getFileurl());
                    }
                }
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
        DMLog.d("onResume+" + isFinish);
        // The banner flips every 5000 ms while the fragment is resumed and is stopped again in
        // onPause.
        adView.startTurning(5000);
        // A close request from a type 10 event takes effect here rather than in the event handler,
        // so the pop happens when the fragment resumes.
        if (isFinish) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop a flipping
        adView.stopTurning();
    }

    @Override
    public void onDestroyView() {
        // 父类解绑会把 mWeb 置空, 先停止并销毁
        if (mWeb != null) {
            mWeb.stopLoading();
            mWeb.destroy();
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    public void onViewClicked() {
        getFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fields are bound to the root view returned by the base class and are released again in
        // onDestroyView.
        ButterKnife.bind(this,rootView);

        return rootView;
    }

    /**
     * 首页加入购物车
     */
    protected void requestAddShopCar() {
        AddressRequestObject object = new AddressRequestObject();
        AddressRequestParam param = new AddressRequestParam();
        // Each request adds one unit of the current product.
        param.setGoodsid(proId+"");
        param.setNum(1);
        object.setParam(param);
        showLoading();
        httpTool.post(object, "https://203.0.113.10/shop_interface/api/shopcar/addShopCar.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject resp) {
                hideLoading();
                // The count is raised locally by one rather than reread from the server. The badge
                // is then forced visible with the new value, and event type 41 is posted for other
                // subscribers.
                App.setShopNumber(App.getShopNumber() + 1);
                showToast("加入购物车成功!");
                fgdCarNumTv.setVisibility(View.VISIBLE);
                fgdCarNumTv.setText(App.getShopNumber() + "");
                EventBus.getDefault().post(new LoginEvent(41));
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @OnClick({R.id.fb_back_img, R.id.fh_home_tv, R.id.fh_gwc_tv, R.id.fh_sure_tv})
    public void onViewClicked(View view) {
        // Taps on the same view within 1000 ms of the last handled one are dropped, and exitTime
        // moves only when a tap is handled. For example, taps on the confirm view at 0, 600 and
        // 1200 ms run only at 0 and 1200. A tap on another view at 300 ms runs at once and becomes
        // the new reference.
        if (curId == view.getId()) {
            if (System.currentTimeMillis() - exitTime <= 1000) {
                return;
            }
            exitTime = System.currentTimeMillis();
        } else {
            curId = view.getId();
            exitTime = System.currentTimeMillis();
        }
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.fb_back_img:
                goBackFragment();
                break;
            // Home and cart both open the main screen, post an event (10 or 40) and finish the
            // host activity.
            case R.id.fh_home_tv:
                go(MainActivity.class);
                EventBus.getDefault().post(new LoginEvent(10));
                getActivity().finish();
                break;
            case R.id.fh_gwc_tv:
                go(MainActivity.class);
                EventBus.getDefault().post(new LoginEvent(40));
                getActivity().finish();
                break;
                case R.id.fh_sure_tv:
                    // Adding to the cart needs a logged-in user; otherwise the login screen opens
                    // and no request is sent.
                    if(App.getLoginUser()==null){
                        go(LoginActivity.class);
                        return;
                    }
                requestAddShopCar();
                break;
        }
    }
}
