/*
 * Shows a paged list of limited-time discount goods and lets a logged-in user add one unit of a
 * good to the shopping cart. initViewsAndEvents builds the adapter and pagination in initMember,
 * attaches refresh and load-more listeners in initListener, then fetches the first page.
 * Pull-to-refresh and load-more both end in requestGoodsXsthList, which appends results to members
 * and advances page. The cart badge fgnNumTv mirrors the counter held by App; requestAddShopCar
 * raises it by one and posts an EventBus event. addGoods2CartAnim flies a copy of an image along a
 * curve to the cart icon.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.model.request.PaginationBaseObject;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.common.view.circleView.CornerProgressView;
import com.evlavik.common.view.downTimer.SnapUpCountDownTimerRedView;
import com.evlavik.domain.GoodsDO;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.address.AddressListRequestObject;
import com.evlavik.fresh.model.request.address.AddressRequestObject;
import com.evlavik.fresh.model.request.address.AddressRequestParam;
import com.evlavik.fresh.model.response.home.GoodsXsthListResponseObject;
import com.evlavik.fresh.ui.activity.home.GoodsNormalDetailActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;
import com.evlavik.model.request.articles.ArticlesListRequestParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsQGFragment extends BaseFragment {


    @Bind(R.id.fmo_refresh_lyt)
    XRefreshLayout refreshLyt;
    @Bind(R.id.fmo_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    private BaseQuickAdapter<GoodsDO, BaseViewHolder> mAdapter;
    @Bind(R.id.fgn_car_iv)
    ImageView mIvShoppingCart;
    @Bind(R.id.fgn_num_tv)
    TextView fgnNumTv;
    @Bind(R.id.fgn_main_ll)
    RelativeLayout mCoordinatorLayout;
    /**
     * Paging state: the page number moves forward only after a non-empty response, and rows stays
     * at 10, the size the "fewer than 10" end-of-list check in requestGoodsXsthList depends on.
     */
    private PaginationBaseObject page;
    private ArticlesListRequestParam requestParam;

    /**
     * The very list handed to the adapter, so it is changed in place with clear and addAll, and
     * the adapter is then notified.
     */
    private List<GoodsDO> members;
    /**
     * curId and exitTime hold the last clicked view id and its time, for the one-second repeat
     * filter in onViewClicked.
     */
    private int curId;
    private long exitTime;

    private List<SnapUpCountDownTimerRedView> downTimerViews;//存放商品时间倒计时的控件
    private List<Boolean> completeList;

    public static GoodsQGFragment newInstance() {
        return new GoodsQGFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_goods_pt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding against the root view produced by the base class fills the @Bind fields before
        // any of them are used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Each timer is stopped and the list dropped only when it holds at least one timer; an
        // empty list is left as it is.
        if (downTimerViews != null && downTimerViews.size() > 0) {
            for (int i = 0; i < downTimerViews.size(); i++) {
                downTimerViews.get(i).stop();
            }
            downTimerViews = null;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event) {
        event.getType();
    }


    @Override
    protected void initViewsAndEvents() {
        titleTvMessage.setText("限时特惠");
        mIvShoppingCart.setVisibility(View.VISIBLE);
        // The badge shows the App cart count only when it is above zero; otherwise it is hidden.
        if(App.getShopNumber()>0){
            fgnNumTv.setText(App.getShopNumber()+"");
            fgnNumTv.setVisibility(View.VISIBLE);
        }else{
            fgnNumTv.setVisibility(View.GONE);
        }
        // Order matters: initMember creates mAdapter, members and page, which initListener and the
        // first request both use.
        initMember();
        initListener();
        requestGoodsXsthList();
    }

    private void initMember() {
        requestParam = new ArticlesListRequestParam();
        members = new ArrayList<>();
        downTimerViews = new ArrayList<>();
        completeList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<GoodsDO, BaseViewHolder>(R.layout.item_goods_qg_list, members) {
            @Override
            protected void convert(BaseViewHolder helper, final GoodsDO item) {
                TextView tv_tips = helper.getView(R.id.item_tips);
                // Both branches set the visibility because rows are recycled, and a row must not
                // keep a label from an earlier item.
                if(!TextUtils.isEmpty(item.getLabelName())){
                    tv_tips.setText(""+item.getLabelName());
                    tv_tips.setVisibility(View.VISIBLE);
                }else{
                    tv_tips.setVisibility(View.GONE);
                }

                CornerProgressView progressView = helper.getView(R.id.item_progress);//进度条
                TextView tv_percent = helper.getView(R.id.item_progress_tv);
                // Bar fill is the share of stock left. For example, storagecount 50 and num 20
                // give left 30, ratio 0.6, and a label of formatMoney(60.0) followed by "%". The
                // label is set before the clamping below, so it shows the raw value.
                if (item.getStoragecount()>0) {
                    double left = (item.getStoragecount() - item.getNum());
                    double total = item.getStoragecount();
                    double percent = left / total;
                    tv_percent.setText(StringUtils.formatMoney(percent * 100) + "%");
                    // A negative ratio (num above storagecount, e.g. 60 of 50 gives -0.2) is set
                    // to 1, so it then scales to a full bar. A ratio of exactly 0 stays 0.
                    if (percent < 0) {
                        percent = 1;
                    }
                    if (percent > 0) {
                        // The scaled value is parsed back from formatMoney's text, so the bar uses
                        // the same rounding as the label.
                        percent = Double.valueOf(StringUtils.formatMoney(percent * 100));
                    }
                    if (percent > 100) {//如果超过100，判断下
                        percent = 100;
                    }
                    progressView.setMaxCount(100);
                    progressView.setCurrentCount(Float.valueOf("" + percent));
                } else {
                    tv_percent.setText("30%");
                    progressView.setMaxCount(100);
                    progressView.setCurrentCount(30);
                }

                TextView tv_coust_money = helper.getView(R.id.item_money_tv);
                // setFlags replaces every paint flag with strike-through plus anti-alias, which
                // crosses out the original price.
                tv_coust_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
                tv_coust_money.setText("原价：" + StringUtils.formatMoney(item.getCostprice()) + "元/" + item.getMainunit());
                helper.setText(R.id.item_now_money_tv, "限时价：" + StringUtils.formatMoney(item.getPrice()) + "元/" + item.getMainunit());
                final ImageView headView = helper.getView(R.id.item_head_img);
                GlideUtils.showImg(headView,item.getImgurl());
                helper.setText(R.id.item_name_tv, "" + item.getName());
                final TextView sureTv = helper.getView(R.id.item_sure);
                // A count of 0 marks the item as sold out: the empty image is shown and the button
                // is greyed and made inert.
                if (item.getNum() == 0) {
                    helper.getView(R.id.item_null_img).setVisibility(View.VISIBLE);
                    sureTv.setText("抢光啦");
                    sureTv.setBackground(getResources().getDrawable(R.drawable.bg_corner_border_circle_grey));
                    // 复用的行可能带着上一件商品的点击
                    sureTv.setOnClickListener(null);
                    sureTv.setClickable(false);
                } else {
                    helper.getView(R.id.item_null_img).setVisibility(View.GONE);
                    sureTv.setText("马上抢");
                    sureTv.setBackground(getResources().getDrawable(R.drawable.bg_corner_border_circle_red));
                    sureTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Login is checked at click time, not at bind time, so logging in
                            // later takes effect without rebinding the row.
                            if( App.getLoginUser() == null){
                                go(LoginActivity.class);
                            }else{
                                requestAddShopCar(item.getId(),headView,sureTv);
                            }
                        }
                    });
                }

                TextView numTv = helper.getView(R.id.item_num_tv);
                // Shows the per-order purchase limit, with the buyup number coloured red between
                // two plain text sections.
                SpanUtil.create().addSection("限购").addForeColorSection(item.getBuyup() + "",
                        getActivity().getResources().getColor(R.color.color_red_xs)).addSection("份").showIn(numTv);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Position indexes members directly, and the item id is passed as a string under
                // the key "proId".
                bundle.putString("proId", members.get(position).getId() + "");
                go(GoodsNormalDetailActivity.class, bundle);
            }
        });

        // Shown by the adapter whenever members is empty, including after a response with no data.
        View emptyView = getLayoutInflater().inflate(R.layout.rv_nodata_empty, null);
        mAdapter.setEmptyView(emptyView);

        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);

        // Paging starts at page 1, 10 rows, with no first query time.
        page = new PaginationBaseObject();
        page.setPage(1);
        page.setRows(10);
        page.setFirstQueryTime(null);
    }

    private void initListener() {
        // The spinner is switched off first; onRefresh below then drives the reload.
        refreshLyt.setRefreshing(false);
        refreshLyt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Load-more reuses the list request. page was already advanced by the previous success, so
        // this fetches the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

               requestGoodsXsthList();
            }
        }, recyclerView);

    }

    /**
     * Resets to page 1 and empties the list at once, so the screen clears before the new first
     * page arrives.
     */
    private void refresh() {
        page.setRows(10);
        page.setPage(1);
        members.clear();
        mAdapter.setNewData(members);
        requestGoodsXsthList();
    }



    /**
     * 请求限时特惠商品列表
     */
    protected void requestGoodsXsthList() {
        // Only the pagination object is sent; the request has no other filter.
        AddressListRequestObject requestObject = new AddressListRequestObject();
        requestObject.setPagination(page);
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/app_interface/api/goods/indexDiscount.do", new HttpTool.HttpCallBack<GoodsXsthListResponseObject>() {
            @Override
            public void onSuccess(GoodsXsthListResponseObject responseObject) {
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                hideLoading();
                // A first-page response replaces the list rather than appending to it. This covers
                // a reload that arrives while old rows are still present.
                if (page.getPage() == 1 && members.size() > 0) {
                    members.clear();
                    mAdapter.setNewData(members);
                }
                refreshLyt.setVisibility(View.VISIBLE);
                // Each level of the response is checked, so a missing data object or list is
                // treated as an empty result.
                if (responseObject != null && responseObject.getData() != null && responseObject.getData().getDataList() != null && responseObject.getData().getDataList().size() > 0) {
                    members.addAll(responseObject.getData().getDataList());
                    mAdapter.notifyDataSetChanged();
                    refreshLyt.setVisibility(View.VISIBLE);
                    //判断是否加载完全部数据，
                    if (responseObject.getData().getDataList().size() < 10) {
                        if (page.getPage() == 1) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    // Advanced only after a non-empty page, so an empty or failed response leaves
                    // the next request on the same page.
                    page.setPage(page.getPage() + 1);
                }else{
                    // An empty response ends load-more with the footer hidden and leaves page
                    // unchanged.
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String message, String errorCode) {

                // loadMoreFail lets the footer retry. Because page was not advanced, the retry
                // fetches the same page.
                hideLoading();
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                mAdapter.loadMoreFail();
                showToast(message);
            }
        });

    }

    /**
     * Scratch point reused by every animation frame; getPosTan writes it and the same callback
     * reads it straight away.
     */
    private float[] mCurrentPosition = new float[2];
    //添加购物车动画。
    public void addGoods2CartAnim(final ImageView goodsImageView, final TextView startView) {
        // A 100x100 px copy of the goods image is added to mCoordinatorLayout and moved by
        // translation from the layout's top-left corner.
        final ImageView goods = new ImageView(getActivity());
        goods.setImageDrawable(goodsImageView.getDrawable());
        goods.setImageDrawable(goodsImageView.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        mCoordinatorLayout.addView(goods, params);
        //父布局的位置
        int[] parentLocation = new int[2];
        mCoordinatorLayout.getLocationInWindow(parentLocation);
        //开始掉落的商品的起始位置
        int[] startLoc = new int[2];
        startView.getLocationInWindow(startLoc);
        //商品掉落后的终点位置，即购物车的位置
        int[] endLoc = new int[2];
        mIvShoppingCart.getLocationInWindow(endLoc);
        //开始绘制贝塞尔曲线
        int startX = startLoc[0] - parentLocation[0];
        int startY = startLoc[1] - parentLocation[1];
        //商品掉落后的终点位置
        int endX = endLoc[0] - parentLocation[0];
        int endY = endLoc[1] - parentLocation[1];

        // The control point sits at the middle x and the start y, so the path leaves the start
        // flat and then bends toward the cart.
        Path path = new Path();
        path.moveTo(startX, startY);
        //使用二次萨贝尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大，一般按照下面的式子取即可
        path.quadTo((startX + endX) / 2, startY, endX, endY);

        //mPathMeasure：用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        //如果是true，path会形成一个闭环
        final PathMeasure pathMeasure = new PathMeasure(path, false);

        //★★★属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        // Duration scales with the straight-line distance. For example, dx 300 and dy 400 give 500
        // × 0.45 = 225 ms.
        int x = Math.abs(startX - endX); //两个X坐标的差值
        int y = Math.abs(startY - endY);//两个Y坐标的差值

        //根据两点远近定动画时间√
        double duration = Math.sqrt(x * x + y * y) * 0.45;
        valueAnimator.setDuration((int) duration);
        valueAnimator.start();

        valueAnimator.setInterpolator(new AccelerateInterpolator());//效果为：越来越快

        // Each frame maps the animated distance along the path to a point and moves the copy
        // there.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // animation.getAnimatedValue()得到的是一个float类型的介于0~曲线长度之间的值
                float value = (Float) animation.getAnimatedValue();

                /*
                 * mCurrentPosition  此时点坐标(x,y)
                 * 根据pathMeasure计算出来距离起点为value的当前点的坐标值
                 * 也就是当前刻度的坐标
                 * */
                pathMeasure.getPosTan(value, mCurrentPosition, null);

                // 动态改变商品图的位置
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });


        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the floating copy is removed and the badge is reread from App's
                // counter.
                mCoordinatorLayout.removeView(goods);
                //更新购物车数量
                fgnNumTv.setText(App.getShopNumber()+"");
                fgnNumTv.setVisibility(View.VISIBLE);
            }

        });
    }
    /**
     * 添加购物车
     */
    protected void requestAddShopCar(String goodsId,final ImageView goodsImageView, final TextView startView) {
        // Adds exactly one unit of the given goods id.
        AddressRequestObject requestObject = new AddressRequestObject();
        AddressRequestParam requestParam = new AddressRequestParam();
        requestParam.setGoodsid(""+goodsId);
        requestParam.setNum(1);
        requestObject.setParam(requestParam);
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/app_interface/api/shopcar/addShopCar.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject responseObject) {
                hideLoading();
                // The local counter is raised by one on any success callback, without reading the
                // response body.
                App.setShopNumber(App.getShopNumber()+1);
                fgnNumTv.setText(App.getShopNumber()+"");
                fgnNumTv.setVisibility(View.VISIBLE);
                //  更新购物车
                EventBus.getDefault().post(new LoginEvent(41));
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);

            }
        });
    }


    @OnClick({R.id.actionbar_back, R.id.fgn_car_iv})
    public void onViewClicked(View view) {
        // Repeat clicks on the same view within 1000 ms are dropped. For example, a click at t=0
        // followed by one at t=800 on the same id is ignored; a different id passes at once.
        if (curId == view.getId()) {
            if (System.currentTimeMillis() - exitTime <= 1000) {
                return;
            }
        }
        curId = view.getId();
        exitTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.actionbar_back:
                goBackFragment();
                break;
            case R.id.fgn_car_iv://购物车
                // The cart icon posts a LoginEvent with type 40 and then finishes the host
                // activity.
                EventBus.getDefault().post(new LoginEvent(40));
                getActivity().finish();
                break;
        }
    }
}
