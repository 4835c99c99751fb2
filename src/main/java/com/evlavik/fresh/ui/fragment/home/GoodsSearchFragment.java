/*
 * Drives a goods search screen. On start it fetches the user's search history and shows it as
 * tappable tags. The keyboard search key or a tag tap stores the query in requestParam and reloads
 * the result list from page one. Results come from a paginated request whose page counter advances
 * after each non-empty page, and they feed a two-column staggered grid that loads more on scroll.
 * A result's cart icon either opens login or posts an add-to-cart request; on success a copy of
 * the product image flies along a curve to the cart icon and the shared cart count is updated. The
 * history panel and the results layout swap visibility depending on which request last succeeded.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.comm.WindowUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.ClearEditText;
import com.evlavik.common.view.SpaceItemDecoration;
import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.domain.SearchistoryDO;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.DefaultPaginationParam;
import com.evlavik.fresh.model.request.address.AddressRequestObject;
import com.evlavik.fresh.model.request.address.AddressRequestParam;
import com.evlavik.fresh.model.request.sort.GoodsListRequestObject;
import com.evlavik.fresh.model.response.home.HistoryListResponseObject;
import com.evlavik.fresh.model.response.sort.GoodsListResponseObject;
import com.evlavik.fresh.ui.activity.home.GoodsNormalDetailActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;
import com.evlavik.model.request.history.HistoryClearRequestObject;
import com.evlavik.model.request.history.HistoryClearRequestParam;
import com.evlavik.model.request.history.HistoryListRequestObject;
import com.evlavik.model.response.articles.ArticlesLabelsResponseParam;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:搜索fragment
 *
 */

public class GoodsSearchFragment extends BaseFragment {


    @Bind(R.id.fmo_refresh_lyt)
    XRefreshLayout refreshLyt;
    @Bind(R.id.fmo_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fns_recyclerView)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.fh_search_et)
    ClearEditText searchEt;
    @Bind(R.id.fns_history_ll)
    LinearLayout fnsHistoryLl;
    private BaseQuickAdapter<GoodsListResponseObject.GoodsListBean, BaseViewHolder> mAdapter;
    /**
     * The same list instance is handed to mAdapter, so it is edited in place and the adapter is
     * notified afterwards.
     */
    private List<GoodsListResponseObject.GoodsListBean> members;
    List<ArticlesLabelsResponseParam> itemTipsList;
    @Bind(R.id.fns_goods_num_tv)
    TextView goodsNumTv;
    /**
     * History entries behind the tag layout. Tag clicks index into it by position, so it is
     * replaced only together with a new TagAdapter.
     */
    List<SearchistoryDO> itemList;
    /**
     * curId and exitTime remember the last clicked view and the time of that click, for the
     * one-second repeat guard in onViewClicked.
     */
    private int curId;
    private long exitTime;
    /**
     * Records whether showInputMethod last took its show branch. Callers set it to true first to
     * force the hide branch.
     */
    private boolean isShow;
    @Bind(R.id.fgn_car_iv)
    ImageView mIvShoppingCart;
    @Bind(R.id.fgn_num_tv)
    TextView fgnNumTv;
    @Bind(R.id.fgn_main_ll)
    RelativeLayout mCoordinatorLayout;
    /**
     * Last query text, taken from the search box or from a history tag.
     */
    private String content;
    /**
     * Scratch buffer that PathMeasure.getPosTan fills on every animation frame; it is reused
     * across frames and across animations.
     */
    private float[] mCurrentPosition = new float[2];
    /**
     * Filter sent with every result request. Only its name is set in this class, by the search key
     * or by a history tag.
     */
    private GoodsListRequestObject.GoodsListRequestParam requestParam;
    /**
     * Pagination state shared by refresh and requestHotList. refresh resets it to page 1 with 10
     * rows, and each successful non-empty response advances the page.
     */
    private DefaultPaginationParam page;

    public static GoodsSearchFragment newInstance() {
        return new GoodsSearchFragment();
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_goods_search;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the returned view and wires the three click handlers through
        // the generated binder.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields after the base class has handled the view's destruction.
        ButterKnife.unbind(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    /**
     * 监听Event事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event) {
        switch (event.getType()) {
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // initMember must run first, because it creates mAdapter, requestParam and page, which
        // initListener and the later requests use.
        initMember();
        initListener();
        requestHistoryList();

    }

    /**
     * Toggles on isShow rather than on the keyboard's real state. When isShow is false it asks to
     * show the keyboard and sets it to true; otherwise it hides the keyboard from the search box's
     * window and sets it to false. Every caller in this class sets isShow to true just before the
     * call, so they all take the hide branch.
     */
    public void showInputMethod() {
        //按键隐藏软件盘
        DMLog.d("hideFocus");
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!isShow) {
            imm.showSoftInputFromInputMethod(searchEt.getWindowToken(), 0);
            isShow = true;

        } else {
            //如果这句则为关闭软键盘
            imm.hideSoftInputFromWindow(searchEt.getWindowToken(), 0);
            isShow = false;
        }
    }


    private void initMember() {
        requestParam = new GoodsListRequestObject.GoodsListRequestParam();
        // Starts with the history panel visible and the results hidden; the network callbacks
        // switch them later.
        fnsHistoryLl.setVisibility(View.VISIBLE);
        refreshLyt.setVisibility(View.GONE);
        //键盘监听 软键盘搜索点击
        searchEt.setOnEditorActionListener(searchActionListener);
        LayoutInflater.from(getActivity());
        itemList = new ArrayList<>();
        itemTipsList = new ArrayList<>();
        members = new ArrayList<>();
        // Uses two columns in a vertical staggered grid, with spacing of 5 dp converted to pixels.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.addItemDecoration(new SpaceItemDecoration(WindowUtils.dp2px(5)));
        mAdapter = new BaseQuickAdapter<GoodsListResponseObject.GoodsListBean, BaseViewHolder>(R.layout.item_goods_portal_zq, members) {
            @Override
            protected void convert(BaseViewHolder helper, final GoodsListResponseObject.GoodsListBean item) {
                TextView tipsTv = helper.getView(R.id.item_tips);
                if (!TextUtils.isEmpty(item.getLabelName())) {
                    tipsTv.setText("" + item.getLabelName());
                    tipsTv.setVisibility(View.VISIBLE);
                } else {
                    tipsTv.setVisibility(View.GONE);
                }
                final ImageView headImg = helper.getView(R.id.item_head_img);
                final ImageView itemCarImg = helper.getView(R.id.item_home_zq_car);
                // A new listener is set every time the card is bound, so a recycled view always
                // acts on the item it currently shows.
                itemCarImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a logged-in user the tap opens login and adds nothing. Otherwise
                        // the item id is sent, and the card's image and cart icon serve as the
                        // animation's picture and starting point.
                        if (App.getLoginUser() == null) {
                            go(LoginActivity.class);
                            return;
                        } else {
                            requestAddShopCar(item.getId(), headImg, itemCarImg);
                        }
                    }
                });
                GlideUtils.showImg(headImg, item.getImgurl());
                TextView costTv = helper.getView(R.id.item_money_tv);
                //加中划线
                costTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                helper.setText(R.id.item_name_tv, "" + item.getName());
                costTv.setText(StringUtils.formatMoney(Double.valueOf(item.getCostprice()).doubleValue()) + "元/" + item.getMainunit());
                helper.setText(R.id.item_now_money_tv, StringUtils.formatMoney(Double.valueOf(item.getPrice()).doubleValue()) + "元/" + item.getMainunit());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Forcing isShow to true makes showInputMethod hide the keyboard before the detail
                // screen opens. The product id travels under the key proId.
                isShow = true;
                showInputMethod();
                Bundle bundle = new Bundle();
                bundle.putString("proId", members.get(position).getId());
                go(GoodsNormalDetailActivity.class, bundle);
            }
        });
        // The adapter shows this view whenever members is empty, which covers a search with no
        // results.
        View empty = getLayoutInflater().inflate(R.layout.rv_nodata_empty, null);
        mAdapter.setEmptyView(empty);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);
        // The first request asks for page 1 with 10 rows. requestHotList compares against the same
        // 10 to decide whether more pages exist.
        page = new DefaultPaginationParam();
        page.setPage(1);
        page.setRows(10);

    }


    private void initListener() {
        //刷新参数
        refreshLyt.setRefreshing(false);
        refreshLyt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Scrolling to the end requests whatever page the counter now holds, which the last
        // successful load has already advanced.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestHotList();
            }
        }, recyclerView);


    }

    /**
     * Restarts pagination. With page reset to 1, the next success clears members before adding the
     * new rows, so a new query replaces the old results instead of appending to them.
     */
    private void refresh() {
        page.setRows(10);
        page.setPage(1);
        requestHotList();
    }

    /**
     * 添加商品到购物车
     * @param goodsId
     */
    protected void requestAddShopCar(String goodsId , final ImageView goodsImageView, final ImageView startImageView) {

        // Asks for one unit of the given goods id, wrapped in an AddressRequestObject.
        AddressRequestObject object = new AddressRequestObject();
        AddressRequestParam param = new AddressRequestParam();
        param.setGoodsid(goodsId + "");
        param.setNum(1);
        object.setParam(param);
        showLoading();
        httpTool.post(object, "https://203.0.113.10/shop_interface/api/shopcar/addShopCar.do",
                new HttpTool.HttpCallBack<BaseResponseObject>() {
                    @Override
                    public void onSuccess(BaseResponseObject resp) {
                        hideLoading();
                        // On success the flight animation starts and the shared cart count rises
                        // by one before the animation ends, so the end listener shows the new
                        // value. Other subscribers are then notified through a LoginEvent.
                        addGoods2CartAnim(goodsImageView, startImageView);
                        App.setShopNumber(App.getShopNumber() + 1);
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
     * 历史记录
     */
    private void requestHistoryList() {
        DMLog.d("历史记录列表");
        // No parameters are set on this request.
        HistoryListRequestObject requestObject = new HistoryListRequestObject();
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/shop_interface/api/searchistory/dataList.do", new HttpTool.HttpCallBack<HistoryListResponseObject>() {
            @Override
            public void onSuccess(HistoryListResponseObject resp) {
                DMLog.d("历史记录列表成功");
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                hideLoading();
                // A null or empty history hides both the history panel and the results, so neither
                // is on screen.
                if (resp.getDataList() == null || resp.getDataList().size() == 0) {
                    refreshLyt.setVisibility(View.GONE);
                    fnsHistoryLl.setVisibility(View.GONE);
                    return;
                }
                refreshLyt.setVisibility(View.GONE);
                fnsHistoryLl.setVisibility(View.VISIBLE);
                final LayoutInflater mInflater = LayoutInflater.from(getActivity());
                // A fresh list is built each time so that the new TagAdapter and the click
                // listener below index the same data.
                itemList = new ArrayList<>();
                itemList.addAll(resp.getDataList());
                mFlowLayout.setAdapter(new TagAdapter<SearchistoryDO>(itemList) {

                    @Override
                    public View getView(FlowLayout parent, int position, SearchistoryDO s) {
                        // Inflated with attachToRoot set to false, so the tag takes mFlowLayout's
                        // layout params while the flow layout places the returned view itself.
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_collect_goods_tips, mFlowLayout, false);
                        tv.setText("" + s.getName());
                        return tv;
                    }
                });
                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        isShow = true;
                        showInputMethod();
                        // A tag tap follows the same steps as the keyboard search key: it hides
                        // the keyboard, stores the tag's name as the query and reloads from page
                        // 1.
                        content = itemList.get(position).getName() + "";
                        requestParam.setName(content);
                        refresh();
                        return false;
                    }
                });
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                showToast(message);
            }
        });

    }
    /**
     * 历史记录删除清除
     */
    private void requestHistoryListClear() {
        DMLog.d("历史记录列表清空");
        HistoryClearRequestObject requestObject = new HistoryClearRequestObject();
        HistoryClearRequestParam requestParam = new HistoryClearRequestParam();
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/shop_interface/api/searchistory/clearSearch.do", new HttpTool.HttpCallBack<HistoryListResponseObject>() {
            @Override
            public void onSuccess(HistoryListResponseObject resp) {
                DMLog.d("历史记录列表清空成功");
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                hideLoading();
                showToast("历史记录清空成功!");
                // After a successful clear the history panel is hidden and the results layout is
                // shown; onViewClicked has already emptied the results.
                refreshLyt.setVisibility(View.VISIBLE);
                fnsHistoryLl.setVisibility(View.GONE);
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                showToast(message);
            }
        });

    }

    /**
     * 商品搜索列表
     */
    protected void requestHotList() {

        GoodsListRequestObject object = new GoodsListRequestObject();
        // The same page and requestParam objects are sent each time, so their values at call time
        // decide which query and page are fetched.
        object.setPagination(page);
        object.setParam(requestParam);
        showLoading();
        httpTool.post(object, "https://203.0.113.10/shop_interface/api/goods/allGoods.do",
                new HttpTool.HttpCallBack<GoodsListResponseObject>() {
                    @Override
                    public void onSuccess(GoodsListResponseObject resp) {
                        if (refreshLyt.isRefreshing()) {
                            refreshLyt.setRefreshing(false);
                        }
                        hideLoading();
                        // On page 1 the old results are dropped before the new ones are added, so
                        // a refresh never mixes two queries.
                        if (page.getPage() == 1 && members.size()>0) {
                            members.clear();
                            mAdapter.setNewData(members);
                        }
                        // Any successful response shows the results layout and hides the history
                        // panel, even when no goods came back.
                        refreshLyt.setVisibility(View.VISIBLE);
                        fnsHistoryLl.setVisibility(View.GONE);
                        if (null!=resp.getGoodsList()&&resp.getGoodsList().size()>0) {

                            refreshLyt.setVisibility(View.VISIBLE);
                            fnsHistoryLl.setVisibility(View.GONE);
                            members.addAll(resp.getGoodsList());
                            mAdapter.notifyDataSetChanged();


                            // Fewer than 10 rows marks the last page. On page 1, loadMoreEnd(true)
                            // hides the footer entirely; on later pages the footer shows that
                            // nothing more remains, and a full page only completes this load. For
                            // example, 10 rows on page 1 then 4 on page 2 gives loadMoreComplete
                            // with page set to 2, then loadMoreEnd() with page set to 3.
                            if (resp.getGoodsList().size() < 10) {
                                if (page.getPage() == 1) {
                                    //隐藏 没有更多
                                    mAdapter.loadMoreEnd(true);
                                } else {
                                    mAdapter.loadMoreEnd();
                                }

                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            // The page advances only after a non-empty page, so an empty or failed
                            // load asks for the same page again.
                            page.setPage(page.getPage() + 1);
                        }else {
                            if (page.getPage() == 1) {
                                refreshLyt.setVisibility(View.VISIBLE);
                                fnsHistoryLl.setVisibility(View.GONE);
                            }
                            // An empty response ends loading with the footer hidden; if members is
                            // also empty, the adapter's empty view appears.
                            mAdapter.loadMoreEnd(true);
                            mAdapter.notifyDataSetChanged();
                        }


                    }

                    @Override
                    public void onError(String message, String errorCode) {
                        hideLoading();
                        if (refreshLyt.isRefreshing()) {
                            refreshLyt.setRefreshing(false);
                        }
                        // Marks the load as failed. The page counter was not advanced, so the next
                        // load-more asks for the same page.
                        mAdapter.loadMoreFail();
                        showToast(message);

                    }
                });
    }


    /**
     * 软键盘搜索键功能重写
     */
    private TextView.OnEditorActionListener searchActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
            // Only the keyboard's search action is handled and consumed. Any other action returns
            // false and keeps its default behaviour.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH://搜索键
                    isShow = true;
                    showInputMethod();
                    // The query is the trimmed text of the box, and even an empty result is stored
                    // as the name filter and searched.
                    content = view.getText().toString().trim() + "";
                    requestParam.setName(content);
                    refresh();
                    return true;
            }
            return false;
        }


    };


    /**
     * 加入购物车动画
     */

    public void addGoods2CartAnim(final ImageView goodsImageView, final ImageView startImageView) {
        // A temporary 100 by 100 px copy of the product image is added to mCoordinatorLayout with
        // no layout rules. It therefore sits at the layout's top-left, and its translations equal
        // positions inside that layout.
        final ImageView goods = new ImageView(getActivity());
        goods.setImageDrawable(goodsImageView.getDrawable());
        goods.setImageDrawable(goodsImageView.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        mCoordinatorLayout.addView(goods, params);
        int[] parentLocation = new int[2];
        // All three locations are window coordinates. Subtracting the parent's origin turns the
        // start and end into the parent's own coordinates, which match the translations set on
        // each frame.
        mCoordinatorLayout.getLocationInWindow(parentLocation);
        //获取被点击添加到购物车按钮的坐标
        int[] startLocation = new int[2];
        startImageView.getLocationInWindow(startLocation);
        //获取购物车的坐标
        int[] endLocation = new int[2];
        mIvShoppingCart.getLocationInWindow(endLocation);
        // 计算位移
        int startX = startLocation[0] - parentLocation[0] ;
        int startY = startLocation[1] - parentLocation[1] ;
        int endX = endLocation[0] - parentLocation[0] ;
        // These coordinates feed a quadratic curve whose control point is ((startX + endX) / 2,
        // startY), so the flight leaves at the button's height before bending toward the cart. For
        // example, a start of (600, 900) and an end of (100, 1700) give a control point of (350,
        // 900).
        int endY = endLocation[1] - parentLocation[1] ;
        // 开始绘制贝塞尔曲线
        Path path = new Path();
        // 移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX, startY);
        // 使用二阶贝塞尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大，一般按照下面的式子取即可
        path.quadTo((startX + endX) / 2, startY, endX, endY);
        // mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，如果是true，path会形成一个闭环
        final PathMeasure mPathMeasure = new PathMeasure(path, false);

        // 属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // The duration is 0.45 ms per pixel of straight-line distance. A 300 by 400 px offset
        // gives 500 px and 225 ms, while identical start and end points give 0 ms.
        int tempX = Math.abs(startX - endX);
        int tempY = Math.abs(startY - endY);
        int time = (int) (Math.sqrt((tempX * tempX) + (tempY * tempY)) * 0.45);
        valueAnimator.setDuration(time);
        valueAnimator.start();
        // 加速插值器
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        // Each frame maps the animated distance along the curve to a point through getPosTan and
        // moves the copy to that point.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值，
                // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
                float value = (Float) animation.getAnimatedValue();
                // 获取当前点坐标封装到mCurrentPosition
                // boolean getPosTan(float distance, float[] pos, float[] tan) ：
                // 传入一个距离distance(0<=distance<=getLength)，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
                // mCurrentPosition此时就是中间距离点的坐标值
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        // 属性动画结束时监听
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            // When the flight ends, the copy is removed and the badge shows App's cart count,
            // which the success callback already incremented.
            @Override
            public void onAnimationEnd(Animator animation) {
                // 把移动的图片imageview从父布局里移除
                mCoordinatorLayout.removeView(goods);
                //显示数字
                fgnNumTv.setText(App.getShopNumber() + "");
                fgnNumTv.setVisibility(View.VISIBLE);
            }
        });
    }


    @OnClick({R.id.fh_cancel_tv, R.id.fns_delete_iv, R.id.fb_back_img})
    public void onViewClicked(View view) {
        // A repeat click on the same view within 1000 ms is ignored, while a click on a different
        // view always goes through and restarts the timer. For example, cancel at t=0 then cancel
        // at t=600 is dropped, but delete at t=600 is handled.
        if (curId == view.getId()) {
            if (System.currentTimeMillis() - exitTime <= 1000) {
                return;
            }
        }
        // Every click that passes the guard hides the keyboard.
        isShow = true;
        showInputMethod();
        curId = view.getId();
        exitTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.fh_cancel_tv:
                // Cancel only empties the current results; the search text and the page counter
                // stay as they are.
                members.clear();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.fns_delete_iv:
                // The clear request runs asynchronously. The results are emptied right away, while
                // the panel visibility changes wait for the server's answer.
                requestHistoryListClear();
                members.clear();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.fb_back_img:
                // Back navigation is left to the base class.
                goBackFragment();
                break;
        }

    }


}
