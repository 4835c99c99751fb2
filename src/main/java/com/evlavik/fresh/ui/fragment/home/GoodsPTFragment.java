/*
 * Shows a paged list of group-buy offers, each row with a live countdown and a button that opens
 * GoodsPTDetailFragment with the offer id and both prices. initViewsAndEvents builds the adapter
 * over the members list and sets up paging state, wires pull-to-refresh and load-more, and then
 * requests the first page. Each successful response appends records to members, adds flags to
 * completeList and advances the page number. A countdown that finishes sets its row's flag, and
 * both click handlers read that flag by position. refresh and onDestroyView stop every timer
 * collected in downTimerViews.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.graphics.Paint;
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
import com.evlavik.common.model.request.PaginationBaseObject;
import com.evlavik.common.utils.comm.DateUtils;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.comm.WindowUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.SpaceItemDecoration;
import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.common.view.downTimer.SnapUpCountDownTimerRedView;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.address.AddressListRequestObject;
import com.evlavik.fresh.model.response.home.GoodsPtListResponseObject;
import com.evlavik.fresh.model.response.home.GoodsPtResponseParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsPTFragment extends BaseFragment {

    @Bind(R.id.fmo_refresh_lyt)
    XRefreshLayout refreshLyt;
    @Bind(R.id.fmo_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;

    private List<GoodsPtResponseParam> members;//列表
    private BaseQuickAdapter<GoodsPtResponseParam, BaseViewHolder> mAdapter;
    private PaginationBaseObject page;//分页请求参数
    /**
     * Time in milliseconds of the last accepted click, paired with curId for the debounce in
     * onViewClicked.
     */
    private long exitTime;
    private int curId;

    /**
     * Every timer started in convert is kept here so refresh and onDestroyView can stop it.
     */
    private List<SnapUpCountDownTimerRedView> downTimerViews;
    /**
     * Per-position "countdown finished" flags read by both click handlers; indexes follow
     * positions in members.
     */
    private List<Boolean> completeList;

    public static GoodsPTFragment newInstance() {
        return new GoodsPTFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_goods_pt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fields annotated with @Bind stay null until this call, so no view access may come before
        // it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Timers are stopped after unbinding so they stop ticking against a destroyed view. The
        // list is then nulled, so a later refresh on this instance would need initMember again.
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
    public void refreshUI(LoginEvent loginEvent){
        loginEvent.getType();
    }

    @Override
    protected void initViewsAndEvents() {
        titleTvMessage.setText("拼团列表");
        initMember();
        initListener();
        requestGoodsPtList();
    }

    private void initMember() {
        members = new ArrayList<>();
        downTimerViews = new ArrayList<>();
        completeList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(WindowUtils.dp2px(5)));
        // The adapter is backed by the members list itself, so changes to members show after a
        // notify or setNewData call.
        mAdapter = new BaseQuickAdapter<GoodsPtResponseParam, BaseViewHolder>(R.layout.item_goods_pt_list, members) {
            @Override
            protected void convert(final BaseViewHolder helper, final GoodsPtResponseParam item) {

                final SnapUpCountDownTimerRedView timerView = helper.getView(R.id.item_countDownTimerView);
                final TextView sureTv = helper.getView(R.id.item_sure);
                // 复用的行可能还显示着上一行的“已结束”
                sureTv.setText("去拼团");
                sureTv.setBackground(getResources().getDrawable(R.drawable.bg_corner_border_circle_red));

                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blocked when this row's countdown has completed or when
                        // DateUtils.getTimeCanBuy on the end time returns true. Otherwise the
                        // bundle carries the id, and both prices are formatted as amount + "元/" +
                        // the goods' main unit.
                        if (completeList.get(helper.getLayoutPosition()) || DateUtils.getTimeCanBuy(members.get(helper.getLayoutPosition()).getEndtime())) {
                            showToast("已经结束啦！");
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("proId",members.get(helper.getLayoutPosition()).getId());
                            bundle.putString("teamPrice",StringUtils.formatMoney(members.get(helper.getLayoutPosition()).getPrice())+"元/"+members.get(helper.getLayoutPosition()).getGoods().getMainunit());
                            bundle.putString("price",StringUtils.formatMoney(members.get(helper.getLayoutPosition()).getGoods().getPrice())+"元/"+members.get(helper.getLayoutPosition()).getGoods().getMainunit());
                            GoodsPTDetailFragment goodsPTDetailFragment = new GoodsPTDetailFragment();
                            goodsPTDetailFragment.setArguments(bundle);
                            goFragment(GoodsPTFragment.this, goodsPTDetailFragment, "GoodsPTDetailFragment");
                        }
                    }
                });

                // These fixed times are replaced by the seconds-based setTime call below, before
                // the timer starts.
                if (helper.getLayoutPosition() == 0) {
                    timerView.setTime(0, 0, 17);
                } else {
                    timerView.setTime(2, 3, 1);
                }
                // getTimeWithNow is now minus the end time, negative while the row runs: its
                // negation is the time left. A past end time leaves 0, so the timer ends at once.
                long millisLeft = DateUtils.getTimeWithNow(item.getEndtime());
                if (millisLeft < 0) {
                    millisLeft = -millisLeft;
                } else {
                    millisLeft = 0;
                }
                // Integer division drops the sub-second part: 90,500 ms left becomes 90 seconds.
                timerView.setTime((int) (millisLeft / 1000));
                timerView.setComplete(new SnapUpCountDownTimerRedView.CompleteListener() {
                    @Override
                    public void OnComplete() {
                        // A holder that is no longer laid out (e.g. recycled) has position -1.
                        if (helper != null && completeList != null && helper.getLayoutPosition() >= 0) {
                            sureTv.setText("已结束");
                            sureTv.setBackground(getResources().getDrawable(R.drawable.bg_corner_border_circle_grey));
                            // After this flag is set, both the sure button and the row click show
                            // the "ended" toast for this position.
                            completeList.set(helper.getLayoutPosition(), true);
                        }
                    }
                });
                timerView.start();
                // Each bind adds another timer; the list is emptied on refresh and in onDestroyView.
                downTimerViews.add(timerView);
                //原价
                TextView textView = helper.getView(R.id.item_money_tv);
                // setFlags replaces all paint flags, so anti-aliasing is set again next to the
                // strike-through for the original price.
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                textView.setText(StringUtils.formatMoney(item.getGoods().getPrice()) + "" + "元/" + item.getGoods().getMainunit());
                //拼团价
                helper.setText(R.id.item_now_money_tv, StringUtils.formatMoney(item.getPrice()) + "元/" + item.getGoods().getMainunit());
                //商品名称
                if (!TextUtils.isEmpty(item.getGoods().getName())) {
                    helper.setText(R.id.item_name_tv, "" + item.getGoods().getName());
                }
                //几人团
                helper.setText(R.id.item_type_tv, item.getNum() + "人团");
                //已拼团几人
                helper.setText(R.id.item_num_tv, item.getTeamCount() + "人已拼团");
                ImageView headView = helper.getView(R.id.item_head_img);
                GlideUtils.showImg(headView,item.getGoods().getImgurl());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same check as the sure button, but here both prices carry the fixed unit "元/份"
                // instead of the goods' main unit.
                if (completeList.get(position) || DateUtils.getTimeCanBuy(members.get(position).getEndtime())) {
                    showToast("已经结束啦！");
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("proId",members.get(position).getId());
                    bundle.putString("teamPrice",StringUtils.formatMoney(members.get(position).getPrice())+"元/份");
                    bundle.putString("price",StringUtils.formatMoney(members.get(position).getGoods().getPrice())+"元/份");
                    GoodsPTDetailFragment goodsPTDetailFragment = new GoodsPTDetailFragment();
                    goodsPTDetailFragment.setArguments(bundle);
                    goFragment(GoodsPTFragment.this, goodsPTDetailFragment, "GoodsPTDetailFragment");
                }
            }
        });
        // The adapter shows this view while members is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.rv_nodata_empty, null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);
        // Paging starts at page 1 with 10 rows and no first-query time; refresh restores these
        // same values.
        page = new PaginationBaseObject();
        page.setPage(1);
        page.setRows(10);
        page.setFirstQueryTime(null);
    }

    private void initListener() {
        refreshLyt.setRefreshing(false);
        // Pull-to-refresh restarts from page 1. Load-more requests whatever page number the last
        // success advanced to.
        refreshLyt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestGoodsPtList();
            }
        }, recyclerView);
    }

    /**
     * Resets paging, stops and drops all timers, and clears the flags and members before
     * requesting. Rows bound afterwards then start fresh timers and flags.
     */
    private void refresh() {
        page.setRows(10);
        page.setPage(1);
        page.setFirstQueryTime(null);
        completeList.clear();
        for (SnapUpCountDownTimerRedView timerView : downTimerViews) {
            timerView.stop();
        }
        downTimerViews.clear();
        members.clear();
        mAdapter.setNewData(members);
        requestGoodsPtList();
    }

    /**
     * Sends the current page object inside the request and shows a loading indicator, which both
     * callbacks hide.
     */
    protected void requestGoodsPtList() {
        AddressListRequestObject object = new AddressListRequestObject();
        object.setPagination(page);
        showLoading();
        httpTool.post(object, "https://203.0.113.10/shop_interface/api/team_goods_list.do", new HttpTool.HttpCallBack<GoodsPtListResponseObject>() {
            @Override
            public void onSuccess(GoodsPtListResponseObject resp) {
                // Ends the pull-to-refresh spinner if this request came from a refresh.
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                hideLoading();
                //刷新时 及首次 清除列表内容
                if (page.getPage() == 1 && members.size() > 0) {
                    members.clear();
                    mAdapter.setNewData(members);
                }
                refreshLyt.setVisibility(View.VISIBLE);
                if (resp.getRecordList() != null && resp.getRecordList().size() > 0) {
                    members.addAll(resp.getRecordList());
                    // Adds flags until completeList has at least as many entries as members, so
                    // position lookups in the click handlers stay in range.
                    for (int i = 0; i < members.size(); i++) {
                        completeList.add(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    refreshLyt.setVisibility(View.VISIBLE);
                    // A page with fewer than 10 records is treated as the last one. On page 1, for
                    // example with 7 records, loadMoreEnd(true) hides the load-more footer; on
                    // later pages the "no more data" footer stays.
                    if (resp.getRecordList().size() < 10) {
                        if (page.getPage() == 1) {
                            mAdapter.loadMoreEnd(true);//是否显示无更多数据
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    // The page number advances only when records arrive, so an empty or failed
                    // response leaves it in place for the next attempt.
                    page.setPage(page.getPage() + 1);
                } else {
                    // No records: load-more is ended with the footer hidden, and an empty members
                    // list brings up the empty view.
                    mAdapter.notifyDataSetChanged();
                    if (page.getPage() == 1) {
                        refreshLyt.setVisibility(View.VISIBLE);
                    }
                    mAdapter.loadMoreEnd(true);//是否显示无更多数据
                }
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                // loadMoreFail lets the user retry load-more, and page is unchanged, so the retry
                // asks for the same page.
                mAdapter.loadMoreFail();
                showToast(message);
            }
        });
    }

    @OnClick({R.id.actionbar_back})
    public void onViewClicked(View view) {
        // A second tap on the same view within 1000 ms of the last accepted tap is ignored. A
        // tap on a different view always passes.
        if (curId == view.getId()) {
            if ((System.currentTimeMillis() - exitTime) <= 1000) {
                return;
            }
        }
        curId = view.getId();
        exitTime = System.currentTimeMillis();

        // Only the back-button id leads anywhere; other ids only update the debounce state.
        if (view.getId() == R.id.actionbar_back) {
            goBackFragment();
        }
    }
}
