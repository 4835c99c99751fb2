/*
 * Shows a paged list of open group-buy teams for one goods item and opens GoodsConfirmPtFragment
 * when the user picks one. initViewsAndEvents reads goodsId from the inherited bundle, then calls
 * initMember, initListener and requestGoodsPtList in that order, because the listeners and the
 * request both use the adapter and page that initMember creates. Each response fills the members
 * list behind the adapter, and each bound row starts a countdown that marks its position in
 * completeList when it ends. Both click paths check that flag before building the goods info and
 * handing it on in the bundle. The timers are collected so onDestroyView can stop them.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.comm.WindowUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.SpaceItemDecoration;
import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.common.view.downTimer.SnapUpCountDownTimerWhiteView;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.home.GoodsDetailRequestParam;
import com.evlavik.fresh.model.request.home.OrderPtListRequestObject;
import com.evlavik.fresh.model.response.home.GoodsInfoResponseParam;
import com.evlavik.fresh.model.response.home.OrderPtInfoResponseParam;
import com.evlavik.fresh.model.response.home.OrderPtListResponseObject;
import com.evlavik.model.request.PaginationBaseObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPTFragment extends BaseFragment {

    @Bind(R.id.fmo_refresh_lyt)
    XRefreshLayout refreshLyt;
    @Bind(R.id.fmo_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;

    private String goodsId;
    /**
     * Backing list of the adapter; it is created once and is only cleared and refilled, so the
     * adapter and this field always share it.
     */
    private List<OrderPtInfoResponseParam> members;
    private BaseQuickAdapter<OrderPtInfoResponseParam, BaseViewHolder> mAdapter;
    /**
     * Paging state sent with each request: page starts at 1 and moves up by one after each reply
     * that has records, with 10 rows per page.
     */
    private PaginationBaseObject page;
    private GoodsDetailRequestParam requestParam;
    /**
     * Every timer started while binding rows, kept so onDestroyView can stop them all.
     */
    private List<SnapUpCountDownTimerWhiteView> downTimerViews;
    /**
     * One flag per list position, set to true when that row's countdown ends; both click handlers
     * read it by position and refresh clears it.
     */
    private List<Boolean> completeList;

    /**
     * Returns a fragment with no arguments; initViewsAndEvents goes back at once when the
     * inherited bundle is null.
     */
    public static OrderPTFragment newInstance() {
        return new OrderPTFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_goods_pt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the returned view, so refreshLyt, recyclerView and
        // titleTvMessage are set before they are used.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, each collected timer is stopped so none keeps counting and calling back
        // after the view is gone; the list is nulled only when it held timers.
        ButterKnife.unbind(this);
        if (downTimerViews != null && downTimerViews.size() > 0) {
            for (int i = 0; i < downTimerViews.size(); i++) {
                downTimerViews.get(i).stop();
            }
            downTimerViews = null;
        }
    }

    /******
     * 是否订阅事件
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /******
     * 登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent e) {
        e.getType();
    }

    @Override
    protected void initViewsAndEvents() {
        titleTvMessage.setText("拼团列表");
        // Without a bundle there is no goodsId, so this returns before initMember, and no adapter,
        // listener or request is set up.
        if (bundle == null) {
            goBackFragment();
            return;
        }
        goodsId = bundle.getString("goodsId");
        // initMember must come first: it creates mAdapter, which initListener registers the
        // load-more listener on, and page, which requestGoodsPtList sends.
        initMember();
        initListener();
        requestGoodsPtList();
    }

    private void initMember() {
        requestParam = new GoodsDetailRequestParam();
        // Every request for this fragment is filtered by this goods ID.
        requestParam.setTeamgoodsid(goodsId);
        members = new ArrayList<>();
        downTimerViews = new ArrayList<>();
        completeList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(WindowUtils.dp2px(5)));
        mAdapter = new BaseQuickAdapter<OrderPtInfoResponseParam, BaseViewHolder>(R.layout.item_goods_pt_detail, members) {
            @Override
            protected void convert(BaseViewHolder helper, OrderPtInfoResponseParam item) {
                // Shows the leader's name, or when that is empty the leader's phone passed through
                // replaceString2Star with 3 and 4.
                if (TextUtils.isEmpty(item.getLeaderName())) {
                    helper.setText(R.id.item_name_tv, StringUtils.replaceString2Star(item.getLeaderPhone(), 3, 4));
                } else {
                    helper.setText(R.id.item_name_tv, item.getLeaderName());
                }
                SnapUpCountDownTimerWhiteView timerView = helper.getView(R.id.item_countDownTimerView);
                ImageView headIV = helper.getView(R.id.item_head_img);
                // Appending the empty string turns a null URL into the text "null" instead of
                // passing null to the loader.
                GlideUtils.circleImg(headIV, R.drawable.default_memb, item.getLeaderImgUrl() + "");
                TextView numTv = helper.getView(R.id.item_num_tv);
                // Remaining slots are endnum minus num, shown in red between two fixed labels; for
                // example endnum 5 and num 3 shows 2.
                SpanUtil.create().addSection("还差").addForeColorSection((item.getEndnum() - item.getNum()) + "人", getResources().getColor(R.color.color_red_xs)).addSection("成团").showIn(numTv);

                TextView sureTv = helper.getView(R.id.item_sure);
                // 复用的行可能还显示着上一个团的“已结束”
                sureTv.setText("去参团");
                sureTv.setBackground(getResources().getDrawable(R.drawable.bg_corner_border_circle_red));
                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the flag at the row's layout position at click time, so it follows
                        // the row if the list has shifted since binding.
                        if (completeList.get(helper.getLayoutPosition())) {
                            showToast("已经结束啦！");
                            return;
                        }
                        GoodsConfirmPtFragment newFragment = new GoodsConfirmPtFragment();
                        GoodsInfoResponseParam goodsInfo = new GoodsInfoResponseParam();
                        goodsInfo.setId(item.getId());
                        goodsInfo.setTeamId(item.getTeamgoodsid());
                        goodsInfo.setTeamPrice(item.getTeamPrice());
                        goodsInfo.setName(item.getGoodsName());
                        goodsInfo.setImgurl(item.getGoodsImg());

                        // Writes into this fragment's own bundle and passes that bundle as the new
                        // fragment's arguments, so goodsId travels along with goods and type 1.
                        bundle.putSerializable("goods",goodsInfo);
                        bundle.putInt("type", 1);
                        newFragment.setArguments(bundle);
                        goFragment(OrderPTFragment.this, newFragment, "GoodsConfirmPtFragment");
                    }
                });

                // The timer starts fresh on every bind with the team's remaining count time.
                timerView.setTime(item.getCountTime());
                timerView.setComplete(new SnapUpCountDownTimerWhiteView.CompleteListener() {
                    @Override
                    public void OnComplete() {
                        // The countdown can end after its row has been rebound or the list has
                        // been cleared, giving position -1 or one past completeList; the guard
                        // skips marking in those cases.
                        if (helper != null && completeList != null && helper.getLayoutPosition() >= 0
                                && helper.getLayoutPosition() < completeList.size()) {
                            sureTv.setText("已结束");
                            sureTv.setBackground(getResources().getDrawable(R.drawable.bg_corner_border_circle_grey));
                            completeList.set(helper.getLayoutPosition(), true);
                        }
                    }
                });
                timerView.start();
                // A timer is added on every bind, so a row that is rebound adds its timer to the
                // list again.
                downTimerViews.add(timerView);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same ended check and same goods info as the button handler, but keyed by the
                // adapter position passed in and reading the team from members.
                if (completeList.get(position)) {
                    showToast("已经结束啦！");
                    return;
                }
                GoodsConfirmPtFragment newFragment = new GoodsConfirmPtFragment();
                GoodsInfoResponseParam goodsInfo = new GoodsInfoResponseParam();
                goodsInfo.setId(members.get(position).getId());
                goodsInfo.setTeamId(members.get(position).getTeamgoodsid());
                goodsInfo.setTeamPrice(members.get(position).getTeamPrice());
                goodsInfo.setName(members.get(position).getGoodsName());
                goodsInfo.setImgurl(members.get(position).getGoodsImg());

                bundle.putSerializable("goods",goodsInfo);
                bundle.putInt("type", 1);
                newFragment.setArguments(bundle);
                goFragment(OrderPTFragment.this, newFragment, "GoodsConfirmPtFragment");
            }
        });
        // The adapter shows this view in place of rows while members is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.rv_nodata_empty, null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);
        // First request asks for page 1 with 10 rows and no first query time; refresh resets to
        // these same values.
        page = new PaginationBaseObject();
        page.setPage(1);
        page.setRows(10);
        page.setFirstQueryTime(null);
    }


    private void initListener() {
        // Starts with the spinner off, so it shows only once the user pulls to refresh.
        refreshLyt.setRefreshing(false);
        refreshLyt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loads whatever page the page object now holds, which is the next one after each
                // reply that had records.
                requestGoodsPtList();
            }
        }, recyclerView);
    }

    private void refresh() {
        page.setRows(10);
        page.setPage(1);
        page.setFirstQueryTime(null);
        // Flags are cleared here, but members is cleared only when the page-1 reply arrives, so
        // the old rows stay visible until then.
        completeList.clear();
        requestGoodsPtList();
    }


    /**
     * 拼团列表
     */
    protected void requestGoodsPtList() {
        OrderPtListRequestObject object = new OrderPtListRequestObject();
        object.setParam(requestParam);
        object.setPagination(page);
        showLoading();
        httpTool.post(object, "https://203.0.113.10/shop_interface/api/team_list.do", new HttpTool.HttpCallBack<OrderPtListResponseObject>() {
            @Override
            public void onSuccess(OrderPtListResponseObject resp) {
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                hideLoading();
                // A page-1 reply replaces rather than appends, clearing the old rows first; on the
                // very first load the list is already empty and this is skipped.
                if (page.getPage() == 1 && members.size() > 0) {
                    members.clear();
                    mAdapter.setNewData(members);
                }
                refreshLyt.setVisibility(View.VISIBLE);
                if (resp.getRecordList() != null && resp.getRecordList().size() > 0) {
                    members.addAll(resp.getRecordList());
                    for (int i = 0; i < members.size(); i++) {
                        completeList.add(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    refreshLyt.setVisibility(View.VISIBLE);
                    // Fewer than 10 records means the last page; on page 1 loadMoreEnd gets true,
                    // the library's flag for hiding the end-of-list footer, so a short single page
                    // shows none.
                    if (resp.getRecordList().size() < 10) {
                        if (page.getPage() == 1) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    // The page moves on only when records came back, so an empty reply leaves the
                    // next load-more asking for the same page.
                    page.setPage(page.getPage() + 1);
                } else {
                    // An empty reply ends load-more with the footer hidden, whichever page was
                    // asked for.
                    mAdapter.notifyDataSetChanged();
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
                // Marks the load as failed; since page was not advanced, a retry asks for the same
                // page again.
                mAdapter.loadMoreFail();
                showToast(message);
            }
        });
    }

    private int curId;
    private long exitTime;

    @OnClick({R.id.actionbar_back})
    public void onViewClicked(View view) {
        // Ignores a second click on the same view within 1000 ms: a back click at 0 ms goes back,
        // another at 800 ms is dropped, and one at 1200 ms goes through; a click on a different
        // view ID always passes.
        if (curId == view.getId()) {
            if (System.currentTimeMillis() - exitTime <= 1000)
                return;
        }
        curId = view.getId();
        exitTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.actionbar_back:
                goBackFragment();
                break;

        }
    }
}
