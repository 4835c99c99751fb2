/*
 * Shows the result screen after a group-buy order succeeds: the ordered goods with its team and
 * original prices, the avatars of the team's members, and a two-column list of other group-buy
 * offers below. initViewsAndEvents reads orderId from the arguments bundle, wires the refresh and
 * scroll listeners, and builds the list and its paging state. It then fires two independent posts
 * through httpTool. The order reply fills data and redraws the header through initMember, and the
 * offer-list reply is appended to members. Pull-to-refresh resets page and repeats both requests,
 * and scrolling to the bottom of mNestedScrollView fetches the next page. The shared page object
 * and the noMoreData flag carry paging state between these callbacks.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.utils.comm.DateUtils;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.comm.WindowUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.SpaceItemDecoration;
import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.shopcar.GoodsPtListRequestObject;
import com.evlavik.fresh.model.request.shopcar.WeChatOrderRequestObject;
import com.evlavik.fresh.model.request.shopcar.WeChatOrderRequestParam;
import com.evlavik.fresh.model.response.home.GoodsPtListResponseObject;
import com.evlavik.fresh.model.response.home.GoodsPtResponseParam;
import com.evlavik.fresh.model.response.shopcar.OrderSuccessPtResponseObject;
import com.evlavik.fresh.model.response.shopcar.OrderSuccessPtResponseParam;
import com.evlavik.fresh.ui.activity.home.GoodsNormalDetailActivity;
import com.evlavik.fresh.ui.activity.home.GoodsPTDetailActivity;
import com.evlavik.model.request.PaginationBaseObject;
import com.evlavik.model.request.articles.ArticlesListRequestParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsSuccessPtFragment extends BaseFragment {
    /**
     * Time in milliseconds of the last accepted click. It is paired with curId to ignore a repeat
     * tap on the same view within one second.
     */
    private long exitTime;
    private int curId;

    @Bind(R.id.fmo_refresh_lyt)
    XRefreshLayout refreshLyt;
    @Bind(R.id.fmo_recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list handed to mAdapter. It is changed in place with clear and addAll, so the
     * adapter and the fragment share one instance.
     */
    private List<GoodsPtResponseParam> members;
    /**
     * Set true only after a full page of 10 arrives. The bottom-scroll handler requests another
     * page only while it is true and clears it first, so one scroll triggers at most one request.
     */
    private boolean noMoreData;
    private BaseQuickAdapter<GoodsPtResponseParam, BaseViewHolder> mAdapter;

    public static GoodsSuccessPtFragment newInstance() {
        return new GoodsSuccessPtFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_goods_success_pt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event) {
        switch (event.getType()) {

        }
    }

    @Override
    protected void initViewsAndEvents() {
        // Without arguments there is no orderId to query, so the fragment leaves at once and none
        // of the setup below runs.
        if (null == bundle) {
            goBackFragment();
            return;
        }
        orderId = bundle.getString("orderId");
        titleTvMessage.setText("拼团成功");
        // initList must run before the two requests because it creates members, mAdapter and page,
        // which the list callback and refresh rely on.
        initListener();
        initList();
        requestTeamOrderInfo();
        requestGoodsPtList();
    }

    @Bind(R.id.fgsp_head_iv)
    ImageView fgspHeadIv;
    @Bind(R.id.fgsp_name_tv)
    TextView fgspNameTv;
    @Bind(R.id.fgsp_type_tv)
    TextView fgspTypeTv;
    @Bind(R.id.fgsp_now_money_tv)
    TextView fgspNowMoneyTv;
    @Bind(R.id.fgsp_old_money_tv)
    TextView fgspOldMoneyTv;

    private OrderSuccessPtResponseParam data;
    // 拼团id
    private String orderId;

    private void initMember() {
        // setFlags replaces the paint's existing flags, so strike-through and anti-aliasing are
        // the only ones left on.
        fgspOldMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        fgspOldMoneyTv.setText(StringUtils.formatMoney(data.getPrice()) + "元/份");
        fgspNowMoneyTv.setText(StringUtils.formatMoney(data.getTeamPrice()) + "元");
        fgspTypeTv.setText(data.getEndNum() + "人团");

        // Concatenating with an empty string keeps a null name from throwing; it prints as "null"
        // instead.
        fgspNameTv.setText("" + data.getGoodsName());
        GlideUtils.showImg(fgspHeadIv, data.getGoodsImg());

        requestParam = new ArticlesListRequestParam();

        addViewItem();
    }

    private PaginationBaseObject page;

    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.fgp_scroll)
    NestedScrollView mNestedScrollView;
    @Bind(R.id.fgsp_add_view)
    LinearLayout addView;
    @Bind(R.id.fgsp_more_ll)
    LinearLayout moreLl;

    private void addViewItem() {
        // Cleared first because every order reply, including one from a refresh, runs initMember
        // again and would otherwise stack a second set of member views.
        addView.removeAllViews();

        // Walks the list from last to first, so the last entry of data.getList() appears first.
        // With three members, the views are added for index 2, then 1, then 0.
        int num = data.getList().size() - 1;
        for (int i = num; i >= 0; i--) {
            View memberView = View.inflate(getContext(), R.layout.item_goods_success_ptcy_view, null);

            ImageView headImg = memberView.findViewById(R.id.item_head_img);
            ImageView myImg = memberView.findViewById(R.id.item_my_img);
            TextView typeTv = memberView.findViewById(R.id.item_type_tv);

            GlideUtils.circleImg(headImg, R.drawable.default_memb, data.getList().get(i).getLeaderImg());
            // Only a leader entry turns the label and marker views visible. The others keep
            // whatever visibility the item layout declares.
            if (data.getList().get(i).getIsLeader() == 1) {
                typeTv.setVisibility(View.VISIBLE);
                myImg.setVisibility(View.VISIBLE);
            }
            addView.addView(memberView);
        }
    }

    private void initList() {
        members = new ArrayList<>();
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                OrientationHelper.VERTICAL));
        recyclerView.addItemDecoration(new SpaceItemDecoration(WindowUtils.dp2px(5)));
        mAdapter = new BaseQuickAdapter<GoodsPtResponseParam, BaseViewHolder>(R.layout.item_goods_success_pt,
                members) {
            @Override
            protected void convert(final BaseViewHolder helper, final GoodsPtResponseParam item) {
                helper.setText(R.id.item_type_tv, item.getNum() + "人团");
                helper.setText(R.id.item_name_tv, "" + item.getGoods().getName());
                ImageView headView = helper.getView(R.id.item_head_img);
                GlideUtils.showImg(headView, item.getGoods().getImgurl());

                TextView sureTv = helper.getView(R.id.item_sure);
                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is read at click time through getLayoutPosition rather than the
                        // bound item, so the click follows the row's current position. When
                        // DateUtils.getTimeCanBuy returns true for the end time, only a toast is
                        // shown.
                        if (DateUtils.getTimeCanBuy(members.get(helper.getLayoutPosition()).getEndtime())) {
                            showToast("已经结束啦！");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("proId", members.get(helper.getLayoutPosition()).getId());
                        // Both strings are the formatted amount plus "元/" plus the goods' main
                        // unit. teamPrice uses the offer price and price uses the goods' own
                        // price.
                        bundle.putString("teamPrice", StringUtils.formatMoney(members.get(helper.getLayoutPosition()).getPrice()) + "元/" + members.get(helper.getLayoutPosition()).getGoods().getMainunit());
                        bundle.putString("price", StringUtils.formatMoney(members.get(helper.getLayoutPosition()).getGoods().getPrice()) + "元/" + members.get(helper.getLayoutPosition()).getGoods().getMainunit());
                        go(GoodsPTDetailActivity.class, bundle);
                        // The hosting activity is closed after starting the detail screen, so
                        // leaving that screen does not return here.
                        getActivity().finish();
                    }
                });

                TextView oldTv = helper.getView(R.id.item_money_tv);
                oldTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                oldTv.setText(StringUtils.formatMoney(item.getGoods().getPrice()) + "元/" + item.getGoods().getMainunit());
                helper.setText(R.id.item_now_money_tv, StringUtils.formatMoney(item.getPrice()) + "元/" + item.getGoods().getMainunit());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A row tap opens the normal goods detail with getGoodsid. The confirm button
                // above instead opens the group-buy detail with the offer's getId.
                bundle.putString("proId", members.get(position).getGoodsid());
                go(GoodsNormalDetailActivity.class, bundle);
            }
        });
        // The adapter shows this while members is empty, for example when the first page returns
        // no records.
        View emptyView = getLayoutInflater().inflate(R.layout.rv_nodata_empty, null);
        mAdapter.setEmptyView(emptyView);
        // With nested scrolling off, the list moves with mNestedScrollView instead of on its own,
        // and the bottom check on that scroll view drives paging.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);

        // Paging starts at page 1 with 10 rows. The list callback compares the returned count with
        // 10 to decide whether more pages exist.
        page = new PaginationBaseObject();
        page.setPage(1);
        page.setRows(10);
        page.setFirstQueryTime(null);
    }

    private void initListener() {
        refreshLyt.setRefreshing(false);
        refreshLyt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                // Exact bottom: child height minus viewport height is the largest scrollY. For
                // example, 2400 minus 1600 gives 800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //滚动到了底部
                    if (noMoreData) {
                        // 本页返回前不再重复请求
                        noMoreData = false;
                        requestGoodsPtList();
                    }
                }
            }
        });
    }

    /**
     * Resetting to page 1 makes the next list reply clear members before adding, so the list is
     * replaced rather than appended.
     */
    private void refresh() {
        page.setRows(10);
        page.setPage(1);
        page.setFirstQueryTime(null);
        requestTeamOrderInfo();
        requestGoodsPtList();
    }

    private ArticlesListRequestParam requestParam;

    private void requestTeamOrderInfo() {
        WeChatOrderRequestParam param = new WeChatOrderRequestParam();
        param.setOrdersid(orderId);
        WeChatOrderRequestObject requestObject = new WeChatOrderRequestObject();
        requestObject.setParam(param);
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/shop_interface/api/teamorder/getInfo.do", new HttpTool
                .HttpCallBack<OrderSuccessPtResponseObject>() {
            @Override
            public void onSuccess(OrderSuccessPtResponseObject resp) {
                hideLoading();
                // data is replaced and the header redrawn only when the reply carries data.
                // Otherwise the previous header stays.
                if (resp.getData() != null) {
                    data = resp.getData();
                    initMember();
                }
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    protected void requestGoodsPtList() {
        GoodsPtListRequestObject object = new GoodsPtListRequestObject();

        object.setPagination(page);
        showLoading();
        httpTool.post(object, "https://203.0.113.10/shop_interface/api/team_goods_list.do", new HttpTool
                .HttpCallBack<GoodsPtListResponseObject>() {
            @Override
            public void onSuccess(GoodsPtListResponseObject resp) {
                // Stops the pull-to-refresh spinner whether this request came from a refresh, the
                // initial load or a scroll.
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }

                hideLoading();

                // On page 1, any previous rows are dropped first, so a refresh shows only the new
                // page.
                if (page.getPage() == 1 && members.size() > 0) {
                    members.clear();
                    mAdapter.setNewData(members);
                }
                refreshLyt.setVisibility(View.VISIBLE);
                if (null != resp && null != resp.getRecordList() && resp.getRecordList().size()
                        > 0) {
                    members.addAll(resp.getRecordList());
                    mAdapter.notifyDataSetChanged();

                    refreshLyt.setVisibility(View.VISIBLE);
                    // Fewer than 10 rows marks the last page. For example, page 1 returning 4 rows
                    // calls loadMoreEnd(true), while page 3 returning 4 calls loadMoreEnd(). A
                    // full 10 sets noMoreData, so the next bottom scroll loads the following page.
                    if (resp.getRecordList().size() < 10) {
                        noMoreData = false;
                        if (page.getPage() == 1) {
                            mAdapter.loadMoreEnd(true);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        noMoreData = true;
                        mAdapter.loadMoreComplete();
                    }
                    // The page number advances only when records arrived, so an empty reply leaves
                    // it unchanged.
                    page.setPage(page.getPage() + 1);
                } else {
                    // An empty or missing record list ends paging. If members is also empty, the
                    // adapter shows its empty view.
                    noMoreData = false;
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(String message, String errorCode) {
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                hideLoading();
                showToast(message);
            }
        });
    }

    @OnClick({R.id.actionbar_back, R.id.fgsp_friend_btn})
    public void onViewClicked(View view) {
        // Repeat taps on the same view are ignored within 1000 ms. Tapping back at 5000 and again
        // at 5600 gives a gap of 600, so it returns; a tap at 6200 gives 1200 and proceeds.
        if (curId == view.getId()) {
            if ((System.currentTimeMillis() - exitTime) > 1000) {
                this.exitTime = System.currentTimeMillis();
            } else {
                return;
            }
        }
        this.curId = view.getId();
        this.exitTime = System.currentTimeMillis();
        // Only the back button has an action here. The friend button passes through the same
        // debounce and then does nothing further.
        if (view.getId() == R.id.actionbar_back) {
            goBackFragment();
        }
    }
}
