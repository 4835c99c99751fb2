/*
 * Shows a paged, pull-to-refresh list of goods selected by the "type" and "typeId" arguments, and
 * lets the user add an item to the cart with an image that flies to the cart icon.
 * initViewsAndEvents reads the arguments, builds the adapter and paging state in initMember,
 * attaches the listeners and asks for the first page. Type 4 is served by requestAllList and every
 * other type by requestHotList. Both append to the members list the adapter displays and advance
 * the shared page object after each non-empty result. A successful add-to-cart runs the animation
 * and raises the global cart count by one.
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
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.domain.GoodsDO;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.GoodsTypeRequestObject;
import com.evlavik.fresh.model.request.GoodsTypeRequestParam;
import com.evlavik.fresh.model.request.address.AddressRequestObject;
import com.evlavik.fresh.model.request.address.AddressRequestParam;
import com.evlavik.fresh.model.response.home.GoodsListResponseObject;
import com.evlavik.fresh.model.response.home.MenuGoodsResponseObject;
import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;
import com.evlavik.model.request.PaginationBaseObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsNormalFragment extends BaseFragment {

    @Bind(R.id.fmo_refresh_lyt)
    XRefreshLayout refreshLyt;

    @Bind(R.id.fgn_main_ll)
    RelativeLayout mCoordinatorLayout;

    @Bind(R.id.fmo_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;


    @Bind(R.id.fgn_car_iv)
    ImageView mIvShoppingCart;

    @Bind(R.id.fgn_num_tv)
    TextView fgnNumTv;
    /**
     * Together with curId, holds the time and view ID of the last accepted click, so onViewClicked
     * can drop repeats on the same view within 1000 ms.
     */
    private long exitTime = 0;
    private int curId;
    /**
     * Created once in initMember and reused on every call to requestHotList, which sets one of its
     * ID fields according to type.
     */
    private GoodsTypeRequestParam requestParam;

    private String typeId;
    private int type;




    /**
     * This is the same list object the adapter displays, so clearing it or appending to it changes
     * the rows on screen.
     */
    private List<GoodsDO> members;
    private boolean loadMore;

    /**
     * Holds the page number and page size of 10 sent with every list request. The number starts at
     * 1 and rises by one after each non-empty response.
     */
    private PaginationBaseObject page;
    private BaseQuickAdapter<GoodsDO, BaseViewHolder> mAdapter;

    /**
     * Receives the x and y returned by getPosTan on each animation frame before they are copied
     * into the moving image's translation.
     */
    private float[] mCurrentPosition = new float[2];

    public static GoodsNormalFragment newInstance() {
        return new GoodsNormalFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_goods_normal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The @Bind fields stay null until this call fills them from the inflated root view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is torn down.
        ButterKnife.unbind(this);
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
        // Without arguments, the fragment goes straight back without building its list or making
        // any request.
        if (bundle != null) {
            if (bundle.containsKey("typeId")) {
                typeId = bundle.getString("typeId");//类型ID
            }
            type = bundle.getInt("type", 0);//1:组合优惠;2:优惠券团购;4:首页进入全部;其他:菜单分类
            titleTvMessage.setText("商品列表");
            // initMember must run before initListener, because initListener attaches the load-more
            // listener to the adapter that initMember creates.
            initMember();
            initListener();

            // The badge shows the global cart count and is hidden when that count is zero or less.
            if (App.getShopNumber() > 0) {
                fgnNumTv.setText("" + App.getShopNumber());
                fgnNumTv.setVisibility(View.VISIBLE);
            } else {
                fgnNumTv.setVisibility(View.GONE);
            }


            if (type == 4) {
                requestAllList();
            } else {//1:组合优惠;2:优惠券团购;其他:菜单分类
                requestHotList();
            }
        } else {
            goBackFragment();
        }
    }

    private void initMember() {
        requestParam = new GoodsTypeRequestParam();
        members = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds one goods row: an optional label, the image, the name, the number sold, the
        // struck-through cost price and the current price, each price followed by its unit.
        mAdapter = new BaseQuickAdapter<GoodsDO, BaseViewHolder>(R.layout.item_goods_normal_list, members) {

            @Override
            protected void convert(final BaseViewHolder helper, final GoodsDO item) {
                TextView tipsTv = helper.getView(R.id.item_tips);
                // TextUtils.isEmpty treats null and "" alike, so either one hides the label.
                if (!TextUtils.isEmpty(item.getLabelName())) {
                    tipsTv.setText("" + item.getLabelName());
                    tipsTv.setVisibility(View.VISIBLE);
                } else {
                    tipsTv.setVisibility(View.GONE);
                }
                final ImageView itemCarImg = helper.getView(R.id.item_add_img);
                final ImageView headImg = helper.getView(R.id.item_head_img);
                // A new listener is set on every bind and replaces the old one on the recycled
                // view, so a tap always uses the item currently shown in that row.
                itemCarImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When no user is logged in, the login screen opens and no cart request is
                        // sent.
                        if(App.getLoginUser()==null){
                            go(LoginActivity.class);
                            return;
                        }
                        requestAddShopCar(item.getId(),headImg,itemCarImg);
                    }
                });
                GlideUtils.concerImg(headImg, item.getImgurl());
                helper.setText(R.id.item_name_tv, item.getName() + "");
                helper.setText(R.id.item_num_tv, "已售" + item.getSellcount() + "份");
                TextView costTv = helper.getView(R.id.item_money_tv);
                // setFlags replaces all paint flags, so anti-aliasing is set here again together
                // with the strike-through.
                costTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                costTv.setText(StringUtils.formatMoney(item.getCostprice().doubleValue()) + "元/" + item.getMainunit());
                helper.setText(R.id.item_now_money_tv, StringUtils.formatMoney(item.getPrice().doubleValue()) + "元/" + item.getMainunit());
            }

        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes members directly, because the adapter displays that same
                // list.
                bundle.putString("proId", members.get(position).getId());
                GoodsNormalDetailFragment fragment = new GoodsNormalDetailFragment();
                fragment.setArguments(bundle);
                goFragment(GoodsNormalFragment.this, fragment, "fragment");
            }
        });

        // The adapter shows this layout whenever members is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.rv_nodata_empty, null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);
        // The page size of 10 matches the "< 10" checks in the response handlers that decide when
        // the last page has arrived.
        page = new PaginationBaseObject();
        page.setPage(1);
        page.setRows(10);
    }

    private void initListener() {

        refreshLyt.setRefreshing(false);//刷新
        refreshLyt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Load-more asks for page.getPage(), which the last successful response has already moved
        // to the next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (type == 4) {//首页进入全部
                    requestAllList();
                } else {//1:组合优惠;2:优惠券团购;其他:菜单分类
                    requestHotList();
                }
            }
        }, recyclerView);

    }

    /**
     * Adds a temporary 100×100 copy of the goods image to mCoordinatorLayout, moves it along a
     * curve from startImageView to the cart icon, then removes it and shows the cart badge.
     */
    public void addGoods2CartAnim(ImageView goodsImageView,ImageView startImageView) {

        //创建一个新的view 运动的view
        final ImageView goods = new ImageView(getActivity());

        //让goodView的图片和传入的goodsImageView的图片一样
        goods.setImageDrawable(goodsImageView.getDrawable());
        goods.setImageDrawable(goodsImageView.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        //设置goodView的layoutParams
        mCoordinatorLayout.addView(goods, params);

        //获取父布局在窗口中的位置
        int[] parentLocation = new int[2];
        mCoordinatorLayout.getLocationInWindow(parentLocation);
        //获取传进来这个view 在窗口中的位置
        int[] startLocation = new int[2];
        startImageView.getLocationInWindow(startLocation);
        //数组存的是购物车的坐标的位置
        int[] endLocation = new int[2];
        mIvShoppingCart.getLocationInWindow(endLocation);
        //获取坐标的x y
        int startX = startLocation[0] - parentLocation[0];
        int startY = startLocation[1] - parentLocation[1] ;
        int endX = endLocation[0] - parentLocation[0] ;
        int endY = endLocation[1] - parentLocation[1];

        //通过两个点确定贝塞尔曲线
        Path path = new Path();
        path.moveTo(startX, startY);
        // 使用二次贝塞尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大，一般按照下面的式子取即可
        path.quadTo((startX + endX) / 2, startY, endX, endY);
        PathMeasure pathMeasure = new PathMeasure(path, false);

        //属性动画实现（从0到贝塞尔曲线的长度）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        int tempX =Math.abs(startX-endX);
        int tempY =Math.abs(startY-endY);
        // The duration is 0.45 ms per pixel of straight-line distance. For dx = 300 and dy = 600:
        // sqrt(450000) ≈ 670.8, which gives 301 ms. When start and end are the same point, the
        // duration is 0.
        int time = (int)(Math.sqrt(tempX*tempX+tempY*tempY)*0.45);
        valueAnimator.setDuration(time);
        valueAnimator.start();
        // 加速插补器
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前点坐标
                float value = (float) animation.getAnimatedValue();
                // Writes the point at distance value along the path into mCurrentPosition. Passing
                // null skips the tangent.
                pathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的商品图片（动画图片）的坐标设置为该点坐标
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onSuccess raises the cart count right after the animation starts, so when it
                // ends the badge already shows the new total.
                mCoordinatorLayout.removeView(goods);
                fgnNumTv.setText(""+App.getShopNumber());
                fgnNumTv.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Posts the goods ID with quantity 1. The loading indicator stays up until a success or an
     * error comes back.
     */
    protected void requestAddShopCar(String proId,final ImageView goodsView,final ImageView startImageView) {
        final AddressRequestObject object = new AddressRequestObject();
        AddressRequestParam param = new AddressRequestParam();
        param.setGoodsid(proId + "");
        param.setNum(1);
        object.setParam(param);

        showLoading();
        httpTool.post(object, "https://203.0.113.10/fresh_interface/api/shopcar/addShopCar.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject resp) {
                hideLoading();
                // The animation starts before the count is raised, but the badge only reads the
                // count when the animation ends.
                addGoods2CartAnim(goodsView,startImageView);
                App.setShopNumber(App.getShopNumber()+1);
                EventBus.getDefault().post(new LoginEvent(41));
            }
            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }


    /**
     * Starts over from page 1 with an empty list, page size 10 and a cleared first-query time,
     * then asks for the endpoint that fits the type.
     */
    private void refresh() {
        loadMore = false;
        members.clear();
        mAdapter.setNewData(members);
        page.setRows(10);
        page.setPage(1);
        page.setFirstQueryTime(null);
        if (type == 4) {//首页进入全部
            requestAllList();
        } else {//1:组合优惠;2:优惠券团购;其他:菜单分类
            requestHotList();
        }
    }

    //    首页进入全部
    protected void requestAllList() {
        // This request sends only the pagination and no filter.
        GoodsTypeRequestObject object = new GoodsTypeRequestObject();
        object.setPagination(page);
        showLoading();
        httpTool.post(object, "https://203.0.113.10/fresh_interface/api/goods/allGoods.do", new HttpTool.HttpCallBack<GoodsListResponseObject>() {
            @Override
            public void onSuccess(GoodsListResponseObject resp) {
                // The pull-to-refresh spinner is stopped whatever the response contains.
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                hideLoading();
                // A page-1 response replaces any rows already shown instead of adding to them.
                if (page.getPage() == 1) {
                    if (members.size() > 0) {
                        members.clear();
                        mAdapter.setNewData(members);
                    }
                }
                refreshLyt.setVisibility(View.VISIBLE);
                if (resp.getGoodsList() != null && resp.getGoodsList().size() > 0) {
                    members.addAll(resp.getGoodsList());
                    mAdapter.notifyDataSetChanged();
                    refreshLyt.setVisibility(View.VISIBLE);
                    // Fewer than 10 items means this was the last page. With 7 items on page 1,
                    // loadMoreEnd(true) ends loading with the footer hidden; with 7 items on page
                    // 3, loadMoreEnd() shows the end footer. Exactly 10 items leads to one more
                    // request, which may come back empty.
                    if (resp.getGoodsList().size() < 10) {
                        if (page.getPage() == 1) {
                            loadMore = true;
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    // The page only advances when data arrived, so after an empty or failed
                    // response the same page number is sent again.
                    page.setPage(page.getPage() + 1);
                } else {
                    mAdapter.notifyDataSetChanged();
                    //当前第一页加载无数据时隐藏FooterView
                    if (page.getPage() == 1) {
                        refreshLyt.setVisibility(View.VISIBLE);
                    }
                    mAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                // Marks load-more as failed. The page number stays the same, so a retry asks for
                // the same page.
                mAdapter.loadMoreFail();
                showToast(message);
            }
        });
    }

    /*
    组合优惠  优惠券团购  菜单分类
     */
    protected void requestHotList() {
        // The menu-category endpoint is the default. Types 1 and 2 switch to their own endpoints
        // and fill a different ID field on requestParam.
        GoodsTypeRequestObject object = new GoodsTypeRequestObject();
        object.setPagination(page);
        String url = "https://203.0.113.10/fresh_interface/api/indexMenuPro/getList.do";
        if (type == 1) {//组合优惠
            requestParam.setGroupId(typeId);
            url = "https://203.0.113.10/fresh_interface/api/groupPro/getList.do";
        } else if (type == 2) {
            requestParam.setCouponId(typeId);
            url = "https://203.0.113.10/fresh_interface/api/couponPro/getList.do";
        }else{
            requestParam.setIndexMenuId(typeId);
        }
        // typeId is null if the arguments did not contain it.
        object.setParam(requestParam);
        showLoading();
        httpTool.post(object, url, new HttpTool.HttpCallBack<MenuGoodsResponseObject>() {
            @Override
            public void onSuccess(MenuGoodsResponseObject resp) {
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                hideLoading();
                // Follows the same paging and footer rules as requestAllList, but reads the items
                // from getData.
                if (page.getPage() == 1) {
                    if (members.size() > 0) {
                        members.clear();
                        mAdapter.setNewData(members);
                    }
                }
                refreshLyt.setVisibility(View.VISIBLE);
                if (resp.getData() != null && resp.getData().size() > 0) {
                    members.addAll(resp.getData());
                    mAdapter.notifyDataSetChanged();
                    refreshLyt.setVisibility(View.VISIBLE);
                    if (resp.getData().size() < 10) {
                        if (page.getPage() == 1) {
                            loadMore = true;
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    page.setPage(page.getPage() + 1);
                } else {
                    mAdapter.notifyDataSetChanged();
                    //当前第一页加载无数据时隐藏FooterView
                    if (page.getPage() == 1) {
                        refreshLyt.setVisibility(View.VISIBLE);
                    }
                    mAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                // On failure the page counter stays the same, like in requestAllList.
                mAdapter.loadMoreFail();
                showToast(message);
            }
        });
    }


    @OnClick({R.id.actionbar_back, R.id.fgn_car_iv})
    public void onViewClicked(View view) {
        // Only repeat taps on the same view within 1000 ms are dropped. Cart at t=0 and cart again
        // at t=600 drops the second tap, while back at t=700 is accepted and resets the timer.
        if (curId == view.getId()) {// 防止暴力点击
            if ((System.currentTimeMillis() - exitTime) <= 1000) {
                return;
            }
        }
        curId = view.getId();
        exitTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.actionbar_back://返回
                goBackFragment();
                break;
            case R.id.fgn_car_iv://购物车
                // Posts a LoginEvent with code 40 before opening MainActivity, then finishes the
                // hosting activity.
                EventBus.getDefault().post(new LoginEvent(40));
                go(MainActivity.class);
                getActivity().finish();
                break;
        }
    }
}
