/*
 * Shows the logged-in user's shopping cart, lets them select rows, change quantities, delete items
 * and check out. The cart is loaded in full from one request into the members list that backs the
 * adapter. Each row's type field holds its state: 0 unselected, 1 selected, 2 unavailable. The
 * fields money and unselectedNum are running values derived from that list. They are adjusted step
 * by step on row clicks and quantity changes, and recomputed in full after a reload or delete.
 * Event-bus messages and visibility changes trigger reloads, and a LoginEvent(41) is posted after
 * cart changes.
 */
package com.evlavik.fresh.ui.fragment.shopcar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.utils.SaveObjectTool;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.common.view.swipemenulib.SwipeMenuLayout;
import com.evlavik.domain.CabinetDO;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.LocationEvent;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.shopcar.ShopCarEditRequestObject;
import com.evlavik.fresh.model.request.shopcar.ShopCarEditRequestParam;
import com.evlavik.fresh.model.response.shopcar.ShopCarInfoResponseParam;
import com.evlavik.fresh.model.response.shopcar.ShopCarListResponseObject;
import com.evlavik.fresh.ui.activity.ChooseCityActivity;
import com.evlavik.fresh.ui.activity.home.GoodsNormalDetailActivity;
import com.evlavik.fresh.ui.activity.home.OrderConfirmActivity;
import com.evlavik.fresh.ui.activity.login.activity.BindMobileActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;
import com.evlavik.fresh.ui.activity.map.ShowMyLocationActivity;
import com.evlavik.model.request.PaginationBaseObject;
import com.evlavik.model.request.articles.ArticlesListRequestParam;
import com.evlavik.model.request.base.RequestBaseObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarFragment extends BaseFragment {

    @Bind(R.id.fmo_refresh_lyt)
    XRefreshLayout refreshLyt;

    @Bind(R.id.fmo_recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.actionbar_back)
    ImageButton actionbarBack;
    @Bind(R.id.ft_name_tv)
    TextView ftNameTv;
    @Bind(R.id.ft_top_ll)
    LinearLayout ftTopLl;
    @Bind(R.id.ft_money_tv)
    TextView moneyTv;
    @Bind(R.id.ft_choose_all_tv)
    TextView chooseAllTv;
    @Bind(R.id.ft_bottom_ll)
    LinearLayout ftBottomLl;

    private BaseQuickAdapter<ShopCarInfoResponseParam, BaseViewHolder> mAdapter;
    private PaginationBaseObject page;
    private ArticlesListRequestParam requestParam;
    /**
     * The same list is passed to the adapter, so the code changes it in place with clear/addAll
     * rather than replacing it.
     */
    private List<ShopCarInfoResponseParam> members;
    private CabinetDO location;
    private boolean isAll;
    /**
     * Sum of price times quantity over selected rows. It feeds the total label and the checkout
     * bundle.
     */
    private double money;
    /**
     * Number of rows that could be selected but are not (type 0, status not 1). When it is zero,
     * the choose-all icon shows as checked and a choose-all tap deselects everything.
     */
    private int unselectedNum;

    public ShopCarFragment() {
    }

    public static ShopCarFragment newInstance() {
        return new ShopCarFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_shop_car;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views exist only after super.onCreateView has inflated the layout, so bind must come
        // after it. The @Bind fields are null before this point.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields so the destroyed view hierarchy is not kept through this
        // fragment.
        ButterKnife.unbind(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true enables the @Subscribe methods below.
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event) {
        // Type 31 reloads the cart. Type 42 drops the cached store and shows the no-store text.
        if (event.getType() == 31) {
            refresh();
        } else if (event.getType() == 42) {
            location = null;
            ftNameTv.setText("门店暂无");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LocationEvent event) {
        // Type 10 re-reads the saved store, which may now be null.
        if (event.getType() == 10) {
            location = SaveObjectTool.openShopInfoResponseParam();
            if (location != null) {
                ftNameTv.setText("" + location.getTitle());
            } else {
                ftNameTv.setText("门店暂无");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DMLog.d("onHiddenChanged--->"+hidden);
        // Reloads each time the fragment becomes visible again, so changes made elsewhere while it
        // was hidden appear.
        if(!hidden){
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void initViewsAndEvents() {
        titleTvMessage.setText("购物车");
        actionbarBack.setVisibility(View.INVISIBLE);
        // The store header and the total/checkout bar start hidden. Only a load that returns at
        // least one item shows them.
        isAll = true;
        ftTopLl.setVisibility(View.GONE);
        ftBottomLl.setVisibility(View.GONE);
        // initMember must run first, because it creates mAdapter and page. initListener attaches
        // listeners to mAdapter, and a reload resets page.
        initMember();
        initListener();
        requestGoodsList();
    }

    private void initMember() {
        location = SaveObjectTool.openShopInfoResponseParam();
        if (location != null) {
            ftNameTv.setText("" + location.getTitle());
        } else {
            ftNameTv.setText("门店暂无");
        }
        // money is still zero here, so the label starts at a zero total.
        setMoney();
        requestParam  = new ArticlesListRequestParam();
        members = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // convert runs for every bound row. It sets the visuals from the item and installs fresh
        // click listeners that capture this item and holder.
        mAdapter = new BaseQuickAdapter<ShopCarInfoResponseParam, BaseViewHolder>(R.layout.item_shop_car_del, members) {

            @Override
            protected void convert(BaseViewHolder helper, ShopCarInfoResponseParam item) {
                SwipeMenuLayout father = helper.getView(R.id.item_father);
                TextView tipsTv = helper.getView(R.id.item_tips);
                if(!TextUtils.isEmpty(item.getLableName())){
                    tipsTv.setText(""+item.getLableName());
                    tipsTv.setVisibility(View.VISIBLE);
                }else{
                    tipsTv.setVisibility(View.GONE);
                }

                // Only status-1 rows can be swiped open to reveal their delete button.
                if(item.getStatus()==1){
                    father.setSwipeEnable(true);
                }else{
                    father.setSwipeEnable(false);
                }

                ImageView chooseIv = helper.getView(R.id.item_goods_type);
                if (item.getType() == 1) {
                    chooseIv.setImageResource(R.drawable.icon_checkbox_select);
                } else {
                    chooseIv.setImageResource(R.drawable.icon_checkbox_default);
                }
                chooseIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unavailable (type 2) and status-1 rows ignore checkbox taps.
                        if (item.getType() == 2 || item.getStatus()==1) {
                            return;
                        }
                        if (item.getType() == 0) {
                            members.get(helper.getLayoutPosition()).setType(1);
                            // Adds this row's line total. For example, price 12.5 with num 2 adds
                            // 25.0.
                            money = money+item.getGoodsPrice()*item.getNum();
                            mAdapter.notifyItemChanged(helper.getLayoutPosition());
                            setMoney();
                            if(item.getType() != 2 && item.getStatus()!=1){
                                // When the last selectable row becomes selected, the count reaches
                                // 0 and the choose-all icon switches to checked.
                                unselectedNum--;
                                if(unselectedNum==0){
                                    Drawable drawable = getResources().getDrawable(R.drawable.icon_checkbox_select);
                                    chooseAllTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                }
                            }
                        } else {
                            // Removes this row's line total. setMoney clamps the stored total to
                            // zero if it goes negative.
                            money =money-item.getGoodsPrice()*item.getNum();
                            members.get(helper.getLayoutPosition()).setType(0);
                            mAdapter.notifyItemChanged(helper.getLayoutPosition());
                            setMoney();
                            if(item.getType() != 2 && item.getStatus()!=1){
                                // Any deselection means not everything is selected, so the
                                // choose-all icon is reset to unchecked with no count check.
                                unselectedNum++;
                                Drawable drawable = getResources().getDrawable(R.drawable.icon_checkbox_default);
                                chooseAllTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            }
                        }
                    }
                });
                ImageView typeIv = helper.getView(R.id.item_type_img);
                // Unavailable or status-1 rows hide the quantity area and show the placeholder
                // text view instead.
                if (item.getType() == 2 || item.getStatus()==1) {
                    typeIv.setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_show_ll).setVisibility(View.GONE);
                    helper.getView(R.id.item_null_tv).setVisibility(View.VISIBLE);
                } else {
                    typeIv.setVisibility(View.GONE);
                    helper.getView(R.id.item_show_ll).setVisibility(View.VISIBLE);
                    helper.getView(R.id.item_null_tv).setVisibility(View.GONE);
                }
                ImageView headIV = helper.getView(R.id.item_head_img);
                GlideUtils.concerImg(headIV,item.getImgUrl());
                ImageView reduceIv = helper.getView(R.id.item_reduce_iv);
                ImageView addIv = helper.getView(R.id.item_add_iv);
                reduceIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A quantity change needs the row not to be type 0. Selected and
                        // unavailable rows both pass this check.
                        if (item.getType() == 0) {
                            showToast("请先选择商品");
                            return;
                        }
                        // The count never drops below 1 here. Removal goes through the delete
                        // button instead.
                        if (item.getNum() <= 1) {
                            showToast("不能再少了~");
                            return;
                        }
                        requestGoodsUpdateList(helper.getLayoutPosition(),-1);

                    }
                });
                addIv.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.getType() == 0) {
                            showToast("请先选择商品");
                            return;
                        }
                        requestGoodsUpdateList(helper.getLayoutPosition(),1);

                    }
                });

                // Only the icons reflect the limits. The minus icon is grey at a count of 1, and
                // the plus icon is grey when the count exceeds stock.
                if (item.getNum() <= 1) {
                    reduceIv.setImageResource(R.drawable.btn_jian_grey);
                } else {
                    reduceIv.setImageResource(R.drawable.btn_jian);
                }
                if (item.getNum() > item.getGoodsStock()) {
                    addIv.setImageResource(R.drawable.btn_jia_grey);
                } else {
                    addIv.setImageResource(R.drawable.btn_jia);
                }
                helper.setText(R.id.item_name_tv, "" + item.getGoodsName());
                TextView numTv = helper.getView(R.id.item_num_tv);
                numTv.setText("" + item.getNum());
                TextView priceTv = helper.getView(R.id.item_price_tv);
                priceTv.setText(StringUtils.formatMoney(item.getGoodsPrice())+"元");
                Button delete = helper.getView(R.id.btnDelete);
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes just this row. The position is passed so the success callback
                        // can drop the row locally without reloading.
                        List<String> cartIds = new ArrayList<String>();
                        cartIds.add(members.get(helper.getLayoutPosition()).getId());
                        requestGoodsDeleteList(cartIds,helper.getLayoutPosition());
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the goods detail page, passing the row's goods id under the key "proId".
                bundle.putString("proId",members.get(position).getGoodsid());
                go(GoodsNormalDetailActivity.class,bundle);
            }
        });
        // The adapter shows this view while members is empty. Its button posts LoginEvent(10).
        View emptyView = getLayoutInflater().inflate(R.layout.rv_nodata_empty, null);
        ImageView tipIv = emptyView.findViewById(R.id.item_tips_iv);
        TextView tipTv = emptyView.findViewById(R.id.item_tips_tv);
        TextView tipBtn = emptyView.findViewById(R.id.item_tips_btn);
        tipIv.setImageResource(R.drawable.default_cart);
        tipTv.setText("购物车是空的~快去采购吧");
        tipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new LoginEvent(10));
            }
        });
        tipIv.setVisibility(View.VISIBLE);
        tipBtn.setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);
        // The paging values start at page 1 with 10 rows and are reset in refresh. The cart
        // request sends no paging fields.
        page = new PaginationBaseObject();
        page.setPage(1);
        page.setRows(10);
        page.setFirstQueryTime(null);

    }

    /** 可选而未选的商品数 */
    private int unselectedCount() {
        int count = 0;
        for (ShopCarInfoResponseParam item : members) {
            if (item.getType() == 0 && item.getStatus() != 1) {
                count++;
            }
        }
        return count;
    }

    private void setMoney() {
        // A negative total is stored and shown as zero. The label is built as a plain prefix
        // followed by the amount in red, formatted by StringUtils.formatMoney.
        if(money<0){
            money = 0;
        }
        {
            SpanUtil.create().addSection("合计：")
                    .addForeColorSection("￥"+StringUtils.formatMoney(money), getActivity().getResources().getColor(R.color.color_red_xs))
                    .showIn(moneyTv);
        }
    }

    private void initListener() {
        refreshLyt.setRefreshing(false);
        // A pull-to-refresh runs the same path as an event-driven reload.
        refreshLyt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Load-more simply requests the whole cart again, since the request carries no page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestGoodsList();
            }
        }, recyclerView);
    }

    private void refresh() {
        // Re-reads the saved store first, so the header matches any store picked elsewhere, then
        // resets paging and reloads.
        location = SaveObjectTool.openShopInfoResponseParam();
        if (location != null) {
            ftNameTv.setText("" + location.getTitle());
        } else {
            ftNameTv.setText("门店暂无");
        }
        page.setRows(10);
        page.setPage(1);
        page.setFirstQueryTime(null);
        requestGoodsList();
    }

    protected void requestGoodsList() {
        // With no logged-in user, it returns without showing loading or clearing the list, so the
        // previous cart stays on screen.
        if (App.getLoginUser() == null) {
            return;
        }
        RequestBaseObject object = new RequestBaseObject();
        showLoading();
        httpTool.post(object, "https://203.0.113.1/doumeefresh_interface/api/shopcar/getShopCarList.do", new HttpTool.HttpCallBack<ShopCarListResponseObject>() {
            @Override
            public void onSuccess(ShopCarListResponseObject resp) {
                hideLoading();
                // The bars are made visible first and hidden again below if the cart comes back
                // empty or null.
                ftTopLl.setVisibility(View.VISIBLE);
                ftBottomLl.setVisibility(View.VISIBLE);
                if (refreshLyt.isRefreshing()) {
                    refreshLyt.setRefreshing(false);
                }
                int shopNumber = 0;
                // Resets the selection count before the recount below.
                unselectedNum = 0;
                if (resp != null && resp.getShopcargoods() != null) {
                    members.clear();
                    if (resp.getShopcargoods().size()>0) {
                        members.addAll(resp.getShopcargoods());
                        mAdapter.notifyDataSetChanged();
                        // Recomputes the total from scratch. Only selected rows with status 0 and
                        // stock above 0 count. Other selected rows become type 2. For example, a
                        // selected row (price 3, num 2, stock 5) adds 6, while a selected row with
                        // stock 0 turns into type 2 and adds nothing.
                        money = 0;
                        for(int i=0;i<members.size();i++){
                            // The badge count sums every row's quantity, including unselected and
                            // unavailable rows.
                            shopNumber += members.get(i).getNum();
                            if(members.get(i).getType() ==1){
                                // selected goods that are invalid (status 1) or out of stock are marked unavailable
                                if(members.get(i).getStatus()==0 && members.get(i).getGoodsStock()>0){
                                    money = money+members.get(i).getGoodsPrice()*members.get(i).getNum();
                                }else{
                                    members.get(i).setType(2);
                                }
                            }
                        }
                        // Counted after the type-2 changes, so those rows are excluded.
                        unselectedNum = unselectedCount();
                        setMoney();
                        // The full cart arrives in one response, so load-more is ended.
                        mAdapter.loadMoreEnd(true);
                        mAdapter.notifyDataSetChanged();
                        // On a non-empty cart, LoginEvent(41) is posted here and again after
                        // App.setShopNumber, so subscribers receive it twice.
                        EventBus.getDefault().post(new LoginEvent(41));
                    } else {
                        // The list is already cleared, so the adapter shows its empty view and
                        // both bars are hidden.
                        mAdapter.notifyDataSetChanged();
                        mAdapter.loadMoreComplete();
                        ftBottomLl.setVisibility(View.GONE);
                        ftTopLl.setVisibility(View.GONE);
                    }
                } else {
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                    ftBottomLl.setVisibility(View.GONE);
                    ftTopLl.setVisibility(View.GONE);
                }
                // Stores the summed quantity application-wide before the change event is posted.
                App.setShopNumber(shopNumber);
                EventBus.getDefault().post(new LoginEvent(41));
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    protected void requestShopCarClearList() {
        RequestBaseObject object = new RequestBaseObject();
        showLoading();
        // On success the list is emptied locally instead of reloaded. The global count becomes 0
        // and both bars are hidden.
        httpTool.post(object, "https://203.0.113.1/doumeefresh_interface/api/shopcar/clearShopCar.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject resp) {
                hideLoading();
                members.clear();
                mAdapter.notifyDataSetChanged();
                App.setShopNumber(0);
                unselectedNum =0;
                EventBus.getDefault().post(new LoginEvent(41));
                ftBottomLl.setVisibility(View.GONE);
                ftTopLl.setVisibility(View.GONE);
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }


    /**
     * Sends the absolute new count, which is the current count plus the delta. Local state changes
     * only on success, and the response body is not read. For example, a count of 3 with delta -1
     * sends 2.
     */
    protected void requestGoodsUpdateList(final int position,final int num) {
        ShopCarEditRequestObject object  = new ShopCarEditRequestObject();
        ShopCarEditRequestParam param = new ShopCarEditRequestParam();
        param.setId(members.get(position).getId());
        param.setNum(members.get(position).getNum()+num);
        object.setParam(param);
        showLoading();
        httpTool.post(object, "https://203.0.113.1/doumeefresh_interface/api/shopcar/addOrReduceShopCar.do", new HttpTool.HttpCallBack<ShopCarListResponseObject>() {
            @Override
            public void onSuccess(ShopCarListResponseObject resp) {
                hideLoading();
               // Applies the same delta locally and to the total. For example, +1 on a 4.5 item
               // adds 4.5 to money and 1 to the global count.
               members.get(position).setNum(members.get(position).getNum()+num);
                mAdapter.notifyItemChanged(position);
                money = money+num*members.get(position).getGoodsPrice();
                App.setShopNumber(App.getShopNumber()+num);
                EventBus.getDefault().post(new LoginEvent(41));
                setMoney();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    /**
     * The position is captured when the button is clicked. On success, the list is rebuilt without
     * that index, and the total and the count are recomputed from the rows that remain.
     */
    protected void requestGoodsDeleteList(List<String> cartIds ,final int curPosition) {
        if(cartIds.size()==0){
            return;
        }
        ShopCarEditRequestObject object  = new ShopCarEditRequestObject();
        ShopCarEditRequestParam param = new ShopCarEditRequestParam();
        param.setCartIds(cartIds);
        object.setParam(param);
        showLoading();
        httpTool.post(object, "https://203.0.113.1/doumeefresh_interface/api/shopcar/delBatch.do", new HttpTool.HttpCallBack<ShopCarListResponseObject>() {
            @Override
            public void onSuccess(ShopCarListResponseObject resp) {
                hideLoading();
                int size = members.size();
                List<ShopCarInfoResponseParam> newList = new ArrayList<>();
                money = 0;
                int shopNumber = 0;
                for(int i=0;i<size;i++){
                    if(curPosition!=i){
                        newList.add(members.get(i));
                        shopNumber += members.get(i).getNum();
                        if(members.get(i).getType() ==1){
                            // Only selected rows contribute to the recomputed total.
                            money = money+members.get(i).getGoodsPrice()*members.get(i).getNum();
                        }
                    }
                }
                // Rebuilds in place, so the adapter keeps the same list object.
                members.clear();
                members.addAll(newList);
                mAdapter.notifyDataSetChanged();
                App.setShopNumber(shopNumber);
                EventBus.getDefault().post(new LoginEvent(41));
                setMoney();
                if(members.size()==0){
                    ftBottomLl.setVisibility(View.GONE);
                    ftTopLl.setVisibility(View.GONE);
                }else{
                    ftBottomLl.setVisibility(View.VISIBLE);
                    ftTopLl.setVisibility(View.VISIBLE);
                }
                // Recounted because the removed row may have been unselected.
                unselectedNum = unselectedCount();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    /**
     * Deletes every selected (type 1) row in one request. With nothing selected, it returns before
     * any request or loading indicator.
     */
    protected void requestGoodsDeleteList() {
        List<String> cartIds = new ArrayList<String>();
        for(int i=0;i<members.size();i++){
            if(members.get(i).getType() ==1){
                cartIds.add(members.get(i).getId());
            }
        }
        if(cartIds.size()==0){
            return;
        }
        ShopCarEditRequestObject object  = new ShopCarEditRequestObject();
        ShopCarEditRequestParam param = new ShopCarEditRequestParam();
        param.setCartIds(cartIds);
        object.setParam(param);
        showLoading();
        httpTool.post(object, "https://203.0.113.1/doumeefresh_interface/api/shopcar/delBatch.do", new HttpTool.HttpCallBack<ShopCarListResponseObject>() {
            @Override
            public void onSuccess(ShopCarListResponseObject resp) {
                hideLoading();
                int size = members.size();
                List<ShopCarInfoResponseParam> newList = new ArrayList<>();
                // All selected rows are removed, so the total that remains is zero. Only rows that
                // are not selected are kept and counted.
                money = 0;
                int shopNumber = 0;
                for(int i=0;i<size;i++){
                    if(members.get(i).getType() !=1){
                        newList.add(members.get(i));
                        shopNumber += members.get(i).getNum();
                    }
                }
                members.clear();
                members.addAll(newList);
                mAdapter.notifyDataSetChanged();
                App.setShopNumber(shopNumber);
                EventBus.getDefault().post(new LoginEvent(41));
                setMoney();
                if(members.size()==0){
                    ftBottomLl.setVisibility(View.GONE);
                    ftTopLl.setVisibility(View.GONE);
                }else{
                    ftBottomLl.setVisibility(View.VISIBLE);
                    ftTopLl.setVisibility(View.VISIBLE);
                }
                unselectedNum = unselectedCount();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }
    /**
     * curId and exitTime hold the last clicked view id and the time of that click, and are used to
     * drop rapid repeats.
     */
    private int curId;
    private long exitTime;
    @OnClick({R.id.ft_choose_all_tv, R.id.ft_choose_shop_tv, R.id.ft_delete_tv, R.id.ft_sure_tv})
    public void onViewClicked(View view) {
        // ignore repeated clicks on the same view within one second
        if(curId==view.getId()){
            // For example, a second tap on the same view 800 ms later is ignored, while one 1500
            // ms later goes through. A tap on a different view always passes.
            if(System.currentTimeMillis()-exitTime<=1000){
                return;
            }else{
                exitTime = System.currentTimeMillis();
            }
        }
        curId = view.getId();
        exitTime = System.currentTimeMillis();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ft_choose_all_tv:
                // A count of zero means all selectable rows are selected, so this tap clears every
                // selection. Otherwise it selects all type-0 rows that are not status 1, leaves
                // type-2 rows alone, and sums the selected rows. For rows with types 0, 1 and 2,
                // the type-0 row becomes 1, and the total covers both.
                if (unselectedNum == 0) {
                    isAll = false;
                    money=0;
                    for (int i = 0; i < members.size(); i++) {
                        if(members.get(i).getType() ==1){
                            members.get(i).setType(0);
                        }
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_checkbox_default);
                    chooseAllTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    isAll = true;
                    money=0;
                    for (int i = 0; i < members.size(); i++) {
                        if(members.get(i).getType() ==0 && members.get(i).getStatus()!=1){
                            members.get(i).setType(1);
                        }
                        if(members.get(i).getType() ==1){
                            money = money+members.get(i).getGoodsPrice()*members.get(i).getNum();
                        }
                    }
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_checkbox_select);
                    chooseAllTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                unselectedNum = unselectedCount();
                mAdapter.notifyDataSetChanged();
                setMoney();
                break;
            case R.id.ft_choose_shop_tv:
                // With no saved store, the user is sent to city selection instead of the map.
                if(location==null){
                    go(ChooseCityActivity.class);
                    return;
                }
                bundle.putString("cityId",location.getCityid());
                // The coordinates are stored as strings. Double.valueOf throws
                // NumberFormatException if one is not numeric.
                bundle.putDouble("lat",Double.valueOf(location.getLat()));
                bundle.putDouble("lon",Double.valueOf(location.getLon()));
                go(ShowMyLocationActivity.class,bundle);
                break;
            case R.id.ft_delete_tv:
                requestGoodsDeleteList();
                break;
            case R.id.ft_sure_tv:
                // Checkout checks, in order: logged-in user, at least one selected row, a saved
                // store, then a bound phone number. Only after all four does it open order
                // confirmation.
                if (App.getLoginUser() == null) {
                    go(LoginActivity.class);
                    EventBus.getDefault().post(new LoginEvent(10));
                    return;
                }
                List<ShopCarInfoResponseParam> dataList = new ArrayList<>();
                for(ShopCarInfoResponseParam item:members){
                    if(item.getType() ==1){
                        dataList.add(item);
                    }
                }
                if(dataList.size() ==0){
                    showToast("请选择要购买的商品");
                    return;
                }
                if(SaveObjectTool.openShopInfoResponseParam()==null){
                    showToast("请先选择门店");
                    return;
                }
                if(TextUtils.isEmpty(App.getLoginUser().phone)){
                    // The bundle is still empty at this point.
                    go(BindMobileActivity.class,bundle);
                    return;
                }
                // dataList is an ArrayList, which implements Serializable. The total is passed as
                // its string form, for example "25.0".
                bundle.putSerializable("dataList", (Serializable) dataList);
                bundle.putString("money",""+money);
                go(OrderConfirmActivity.class,bundle);
                break;
        }
    }

}
