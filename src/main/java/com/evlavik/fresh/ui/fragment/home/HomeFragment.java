/*
 * Home screen built from five server lists: banner ads, menu shortcuts, flash-sale goods with a
 * countdown, group-buy offers, and goods groups added as inflated rows. initViewsAndEvents wires
 * adapters over shared lists and calls refresh, which fires every request at once; each success
 * callback clears and refills its own data and stops the pull-to-refresh spinner. The top label
 * shows the saved store and stays current through EventBus. Goods cards can add an item to the
 * cart with a fly-to-cart animation.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.model.request.PaginationBaseObject;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.utils.SaveObjectTool;
import com.evlavik.common.utils.comm.DateUtils;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.BannerViewImageHolder;
import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.common.view.downTimer.SnapUpCountDownTimerView;
import com.evlavik.domain.AdDO;
import com.evlavik.domain.CabinetDO;
import com.evlavik.domain.GoodsDO;
import com.evlavik.domain.GroupDO;
import com.evlavik.domain.MenuDO;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.LocationEvent;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.address.AddressListRequestObject;
import com.evlavik.fresh.model.request.address.AddressRequestObject;
import com.evlavik.fresh.model.request.address.AddressRequestParam;
import com.evlavik.fresh.model.response.area.ShopInfotResponseObject;
import com.evlavik.fresh.model.response.home.BannerListResponseObject;
import com.evlavik.fresh.model.response.home.GoodsPtListResponseObject;
import com.evlavik.fresh.model.response.home.GoodsPtResponseParam;
import com.evlavik.fresh.model.response.home.GoodsXsthListResponseObject;
import com.evlavik.fresh.model.response.home.GoodsZqListResponseObject;
import com.evlavik.fresh.model.response.home.MenuListResponseObject;
import com.evlavik.fresh.ui.activity.ChooseCityActivity;
import com.evlavik.fresh.ui.activity.home.GoodsNormalActivity;
import com.evlavik.fresh.ui.activity.home.GoodsNormalDetailActivity;
import com.evlavik.fresh.ui.activity.home.GoodsPTActivity;
import com.evlavik.fresh.ui.activity.home.GoodsPTDetailActivity;
import com.evlavik.fresh.ui.activity.home.GoodsQGActivity;
import com.evlavik.fresh.ui.activity.home.GoodsSearchActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;
import com.evlavik.fresh.ui.activity.map.ShowMyLocationActivity;
import com.evlavik.model.request.base.RequestBaseObject;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：轮播广告、菜单、限时抢购、一键拼团、分组商品，顶部显示当前门店
 */
public class HomeFragment extends BaseFragment {

    /**
     * Base for every request below; each call appends its api path to it.
     */
    private static final String URL = "https://203.0.113.10/shop_interface/";

    @Bind(R.id.fh_ad_view)
    ConvenientBanner adView;
    @Bind(R.id.fh_recyclerView_type)
    RecyclerView recyclerViewType;
    @Bind(R.id.fh_xsqg_more_tv)
    TextView fhXsqgMoreTv;
    @Bind(R.id.fh_recyclerView_one)
    RecyclerView recyclerViewOne;
    @Bind(R.id.fgp_pt_ll)
    LinearLayout ptLl;
    @Bind(R.id.fgp_xsqg_ll)
    LinearLayout fgpXsqgLl;
    @Bind(R.id.fh_yjpt_more_tv)
    TextView fhYjptMoreTv;
    @Bind(R.id.fh_recyclerView_two)
    RecyclerView recyclerViewTwo;
    @Bind(R.id.fh_addView)
    LinearLayout addView;
    @Bind(R.id.fgp_scroll)
    NestedScrollView mNestedScrollView;
    @Bind(R.id.fh_refresh_lyt)
    XRefreshLayout refreshLyt;
    @Bind(R.id.fh_address_tv)
    TextView fhAddressTv;
    @Bind(R.id.fh_countDownTimerView)
    SnapUpCountDownTimerView timerView;
    @Bind(R.id.iv_banner_head_bg)
    ImageView mAdiv;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.fh_top_ll)
    LinearLayout topLl;
    @Bind(R.id.iv_cart)
    ImageView mIvCart;
    @Bind(R.id.fgn_main_ll)
    RelativeLayout mCoordinatorLayout;

    /**
     * Backs menuAdapter; allMenu is the only entry at first and is placed last after whatever the
     * server returns.
     */
    private List<MenuDO> menuList = new ArrayList<>();
    /**
     * Matched by reference with == in convert and in the click handler, so it gets the local
     * list_select icon and opens the full listing with type 4.
     */
    private MenuDO allMenu;//本地的"全部"菜单
    private List<GoodsDO> qgList = new ArrayList<>();//限时抢购
    private List<GoodsPtResponseParam> ptList = new ArrayList<>();//拼团
    /**
     * The three adapters hold the same list objects declared above, so callbacks change those
     * lists in place and then call notifyDataSetChanged rather than replacing them.
     */
    private BaseQuickAdapter<MenuDO, BaseViewHolder> menuAdapter;
    private BaseQuickAdapter<GoodsDO, BaseViewHolder> qgAdapter;
    private BaseQuickAdapter<GoodsPtResponseParam, BaseViewHolder> ptAdapter;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LocationEvent event) {
        // Type 10 means the saved store changed, so the label is redrawn from storage;
        // requestLastCabinet's own post of this event reaches the label through here.
        if (event.getType() == 10) {
            showShopTitle();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event) {
        // Only type 42 resets the label to the no-store text; other LoginEvent types are ignored
        // here.
        if (event.getType() == 42) {
            fhAddressTv.setText("门店暂无");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns the banner every 4000 ms while visible; onPause stops it, so it does not turn in
        // the background.
        adView.startTurning(4000);
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.stopTurning();
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown started in requestDiscount before the view hierarchy is torn down.
        timerView.stop();
        super.onDestroyView();
    }

    @Override
    protected void initViewsAndEvents() {
        // The label is set first from storage, so it shows the saved store or 门店暂无 before any
        // request returns.
        showShopTitle();
        refreshLyt.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Until the first menu response arrives, the grid shows only this local 全部 entry.
        allMenu = new MenuDO();
        allMenu.setName("全部");
        menuList.add(allMenu);
        // The menu uses five columns; both goods sections below use two.
        recyclerViewType.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        menuAdapter = new BaseQuickAdapter<MenuDO, BaseViewHolder>(R.layout.item_home_menu, menuList) {
            @Override
            protected void convert(BaseViewHolder helper, MenuDO item) {
                // The "" + concatenation turns a null name into the text null.
                helper.setText(R.id.item_name_tv, "" + item.getName());
                ImageView img = helper.getView(R.id.item_head_img);
                if (item == allMenu) {
                    GlideUtils.showImg(img, R.drawable.list_select);
                } else {
                    GlideUtils.showImg(img, item.getImgurl());
                }
            }
        };
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Identity check: the 全部 entry sends type 4 with no typeId, while any server menu
                // sends type 3 plus its id.
                if (menuList.get(position) == allMenu) {
                    bundle.putInt("type", 4);
                } else {
                    bundle.putString("typeId", menuList.get(position).getId());
                    bundle.putInt("type", 3);
                }
                go(GoodsNormalActivity.class, bundle);
            }
        });
        recyclerViewType.setAdapter(menuAdapter);

        recyclerViewOne.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Shares goodsAdapter with the group rows, so card layout and add-to-cart behave the same
        // in both places.
        qgAdapter = goodsAdapter(qgList);
        recyclerViewOne.setAdapter(qgAdapter);

        recyclerViewTwo.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        ptAdapter = new BaseQuickAdapter<GoodsPtResponseParam, BaseViewHolder>(R.layout.item_goods_success_pt, ptList) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsPtResponseParam item) {
                // The card shows the group size (num 3 gives 3人团), the goods price struck through,
                // and the group price beside it, both followed by 元/ and the goods mainunit.
                helper.setText(R.id.item_type_tv, item.getNum() + "人团");
                helper.setText(R.id.item_name_tv, "" + item.getGoods().getName());
                GlideUtils.showImg((ImageView) helper.getView(R.id.item_head_img), item.getGoods().getImgurl());
                TextView oldTv = helper.getView(R.id.item_money_tv);
                // setFlags replaces all paint flags, so anti-aliasing is passed again together
                // with strike-through.
                oldTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                oldTv.setText(StringUtils.formatMoney(item.getGoods().getPrice()) + "元/" + item.getGoods().getMainunit());
                helper.setText(R.id.item_now_money_tv, StringUtils.formatMoney(item.getPrice()) + "元/" + item.getGoods().getMainunit());
            }
        };
        ptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsPtResponseParam item = ptList.get(position);
                // A true result from getTimeCanBuy for the offer's end time blocks the detail
                // screen and shows the ended toast.
                if (DateUtils.getTimeCanBuy(item.getEndtime())) {
                    showToast("已经结束啦！");
                    return;
                }
                Bundle bundle = new Bundle();
                // The detail screen receives the offer id plus both prices as ready-made display
                // strings, not numbers.
                bundle.putString("proId", item.getId());
                bundle.putString("teamPrice", StringUtils.formatMoney(item.getPrice()) + "元/" + item.getGoods().getMainunit());
                bundle.putString("price", StringUtils.formatMoney(item.getGoods().getPrice()) + "元/" + item.getGoods().getMainunit());
                go(GoodsPTDetailActivity.class, bundle);
            }
        });
        recyclerViewTwo.setAdapter(ptAdapter);
        // First load of every section; pull-to-refresh repeats the same call.
        refresh();
    }

    private void showShopTitle() {
        CabinetDO location = SaveObjectTool.openShopInfoResponseParam();
        // Storage is read on every call, so the label follows whatever was last saved and falls
        // back to 门店暂无 when nothing is.
        fhAddressTv.setText(location != null ? "" + location.getTitle() : "门店暂无");
    }

    /**
     * 商品格子（限时抢购、分组商品共用）：点击进详情，购物车图标加入购物车
     */
    private BaseQuickAdapter<GoodsDO, BaseViewHolder> goodsAdapter(final List<GoodsDO> list) {
        // list is captured, so the item click reads from the same list the adapter shows; for a
        // group row that is the group's own goods list.
        BaseQuickAdapter<GoodsDO, BaseViewHolder> adapter = new BaseQuickAdapter<GoodsDO, BaseViewHolder>(R.layout.item_goods_portal_zq, list) {
            @Override
            protected void convert(BaseViewHolder helper, final GoodsDO item) {
                TextView tipsTv = helper.getView(R.id.item_tips);
                tipsTv.setText("" + item.getLabelName());
                // The label text is set even when empty, but the view is hidden when the label is
                // null or empty.
                tipsTv.setVisibility(TextUtils.isEmpty(item.getLabelName()) ? View.GONE : View.VISIBLE);
                // Final so the cart click can hand this card's image to flyToCart as the animation
                // source.
                final ImageView headImg = helper.getView(R.id.item_head_img);
                GlideUtils.showImg(headImg, item.getImgurl());
                helper.setText(R.id.item_name_tv, "" + item.getName());
                TextView oldTv = helper.getView(R.id.item_money_tv);
                oldTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                oldTv.setText(StringUtils.formatMoney(item.getCostprice()) + "元/" + item.getMainunit());
                helper.setText(R.id.item_now_money_tv, StringUtils.formatMoney(item.getPrice()) + "元/" + item.getMainunit());
                // The listener is set again on every bind, so a recycled view acts on the item
                // currently bound to it.
                helper.getView(R.id.item_home_zq_car).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked at click time, not bind time; a logged-out user goes to
                        // login instead of calling the cart API.
                        if (App.getLoginUser() == null) {
                            go(LoginActivity.class);
                        } else {
                            requestAddShopCar(item.getId(), headImg);
                        }
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("proId", list.get(position).getId());
                go(GoodsNormalDetailActivity.class, bundle);
            }
        });
        return adapter;
    }

    private void refresh() {
        // The five requests run with no ordering, and whichever callback comes first, success or
        // error, stops the spinner.
        requestBanner();
        requestMenu();
        requestDiscount();
        requestTeamGoods();
        requestGroups();
        // The last-used cabinet is fetched only for a logged-in user with no saved store, so
        // refresh does not replace a store already saved.
        if (App.getLoginUser() != null && SaveObjectTool.openShopInfoResponseParam() == null) {
            requestLastCabinet();
        }
    }

    /**
     * 首页每块只取第一页
     */
    private AddressListRequestObject firstPage(int rows) {
        // For example, firstPage(4) asks for page 1 with 4 rows, which fills two lines of the
        // two-column grids.
        PaginationBaseObject page = new PaginationBaseObject();
        page.setPage(1);
        page.setRows(rows);
        AddressListRequestObject object = new AddressListRequestObject();
        object.setPagination(page);
        return object;
    }

    private void loadError(String message) {
        // Any section's failure stops the spinner and toasts its message; the other sections keep
        // their current content.
        refreshLyt.setRefreshing(false);
        showToast(message);
    }

    private void requestBanner() {
        httpTool.post(new RequestBaseObject(), URL + "api/ad/getList.do", new HttpTool.HttpCallBack<BannerListResponseObject>() {
            @Override
            public void onSuccess(BannerListResponseObject resp) {
                refreshLyt.setRefreshing(false);
                final ArrayList<String> adList = new ArrayList<>();
                // Only the image URLs are kept, and a null imgArr counts as no ads.
                if (resp.getImgArr() != null) {
                    for (AdDO ad : resp.getImgArr()) {
                        adList.add(ad.getImgurl());
                    }
                }
                // With no ads, the banner keeps its previous pages instead of being emptied.
                if (adList.isEmpty()) {
                    return;
                }
                // 背景图显示模糊的广告图
                adView.setPages(new CBViewHolderCreator<BannerViewImageHolder>() {
                    @Override
                    public BannerViewImageHolder createHolder() {
                        // Each holder receives the header background image view and the address
                        // label along with the full URL list.
                        return new BannerViewImageHolder(mAdiv, adList, fhAddressTv);
                    }
                }, adList).setPageIndicator(new int[]{R.drawable.banner_cur_grey, R.drawable.banner_cur}).setCanLoop(adList.size() > 1);
            }

            @Override
            public void onError(String message, String errorCode) {
                loadError(message);
            }
        });
    }

    private void requestMenu() {
        httpTool.post(new RequestBaseObject(), URL + "api/indexMenu/getList.do", new HttpTool.HttpCallBack<MenuListResponseObject>() {
            @Override
            public void onSuccess(MenuListResponseObject resp) {
                refreshLyt.setRefreshing(false);
                // Cleared, refilled, then allMenu appended, so repeated refreshes do not duplicate
                // the local entry and it stays last.
                menuList.clear();
                if (resp.getData() != null) {
                    menuList.addAll(resp.getData());
                }
                menuList.add(allMenu);
                menuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message, String errorCode) {
                loadError(message);
            }
        });
    }

    private void requestDiscount() {
        httpTool.post(firstPage(4), URL + "api/goods/indexDiscount.do", new HttpTool.HttpCallBack<GoodsXsthListResponseObject>() {
            @Override
            public void onSuccess(GoodsXsthListResponseObject resp) {
                refreshLyt.setRefreshing(false);
                qgList.clear();
                // Either the payload or its list may be null; both cases leave qgList empty and
                // the section hidden.
                if (resp.getData() != null && resp.getData().getDataList() != null) {
                    qgList.addAll(resp.getData().getDataList());
                }
                qgAdapter.notifyDataSetChanged();
                fgpXsqgLl.setVisibility(qgList.isEmpty() ? View.GONE : View.VISIBLE);
                // 倒计时: 服务器给的活动剩余时间 lessTime (毫秒)
                Long lessTime = qgList.isEmpty() ? null : qgList.get(0).getLessTime();
                // Integer division gives whole seconds (90500 ms gives 90), and an empty list or a
                // null lessTime gives 0. Only the first item's lessTime drives the single shared
                // timer.
                timerView.setTime(lessTime == null ? 0 : (int) (lessTime / 1000));
                // start runs on every successful response, even when the time set is 0.
                timerView.start();
            }

            @Override
            public void onError(String message, String errorCode) {
                loadError(message);
            }
        });
    }

    private void requestTeamGoods() {
        httpTool.post(firstPage(4), URL + "api/team_goods_list.do", new HttpTool.HttpCallBack<GoodsPtListResponseObject>() {
            @Override
            public void onSuccess(GoodsPtListResponseObject resp) {
                refreshLyt.setRefreshing(false);
                ptList.clear();
                // A null recordList leaves ptList empty and hides the group-buy section.
                if (resp.getRecordList() != null) {
                    ptList.addAll(resp.getRecordList());
                }
                ptAdapter.notifyDataSetChanged();
                ptLl.setVisibility(ptList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String message, String errorCode) {
                loadError(message);
            }
        });
    }

    private void requestGroups() {
        httpTool.post(new RequestBaseObject(), URL + "api/indexGroupPro/getList.do", new HttpTool.HttpCallBack<GoodsZqListResponseObject>() {
            @Override
            public void onSuccess(GoodsZqListResponseObject resp) {
                refreshLyt.setRefreshing(false);
                // All group rows are dropped and rebuilt from the response, one inflated row per
                // GroupDO in the order received.
                addView.removeAllViews();
                if (resp.getData() != null) {
                    for (GroupDO group : resp.getData()) {
                        addGroup(group);
                    }
                }
            }

            @Override
            public void onError(String message, String errorCode) {
                loadError(message);
            }
        });
    }

    /**
     * 一个分组：标题、"更多"、两列商品
     */
    private void addGroup(final GroupDO group) {
        // Inflated with attachToRoot false, so the layout params come from addView while the row
        // itself is added explicitly at the end.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_group, addView, false);
        ((TextView) view.findViewById(R.id.item_name_tv)).setText("" + group.getName());
        view.findViewById(R.id.item_more_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("typeId", group.getId());
                // More opens the goods listing with type 1 and this group's id.
                bundle.putInt("type", 1);
                go(GoodsNormalActivity.class, bundle);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.item_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // A null goods list becomes a new empty list, so the adapter is given a list in every
        // case.
        recyclerView.setAdapter(goodsAdapter(group.getGoodsList() != null ? group.getGoodsList() : new ArrayList<GoodsDO>()));
        addView.addView(view);
    }

    /**
     * 已登录但没有保存门店时，取上次使用的门店
     */
    private void requestLastCabinet() {
        httpTool.post(new RequestBaseObject(), URL + "api/cabinet/lastCabinet.do", new HttpTool.HttpCallBack<ShopInfotResponseObject>() {
            @Override
            public void onSuccess(ShopInfotResponseObject resp) {
                refreshLyt.setRefreshing(false);
                // Null data leaves storage and the label untouched.
                if (resp.getData() != null) {
                    SaveObjectTool.saveShopInfo(resp.getData());
                    // After saving, the event triggers this fragment's own refreshUI, which
                    // redraws the label from storage.
                    EventBus.getDefault().post(new LocationEvent(10));
                }
            }

            @Override
            public void onError(String message, String errorCode) {
                loadError(message);
            }
        });
    }

    protected void requestAddShopCar(String goodsId, final ImageView goodsImg) {
        AddressRequestObject object = new AddressRequestObject();
        AddressRequestParam param = new AddressRequestParam();
        param.setGoodsid(goodsId);
        // Always adds one unit of the goods.
        param.setNum(1);
        object.setParam(param);
        // The loading indicator covers the request and is hidden on both success and error.
        showLoading();
        httpTool.post(object, URL + "api/shopcar/addShopCar.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject resp) {
                hideLoading();
                flyToCart(goodsImg);
                // The local cart count goes up by one without re-reading the cart, then LoginEvent
                // 41 is posted on EventBus.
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
     * 加入购物车动画：商品图飞向 iv_cart
     */
    private void flyToCart(ImageView from) {
        // A temporary 100 by 100 px ImageView sharing the source drawable is added to the root
        // RelativeLayout to be animated toward the cart icon.
        final ImageView goods = new ImageView(getActivity());
        goods.setImageDrawable(from.getDrawable());
        mCoordinatorLayout.addView(goods, new RelativeLayout.LayoutParams(100, 100));
        int[] parent = new int[2];
        int[] start = new int[2];
        int[] end = new int[2];
        // All three positions are window coordinates, and subtracting the container's position
        // turns them into offsets inside it. For example, a container at (0, 200) and an image at
        // (40, 900) start the copy at (40, 700).
        mCoordinatorLayout.getLocationInWindow(parent);
        from.getLocationInWindow(start);
        mIvCart.getLocationInWindow(end);
        goods.setTranslationX(start[0] - parent[0]);
        goods.setTranslationY(start[1] - parent[1]);
        // The copy moves in 500 ms from the card image's top-left corner to the cart icon's
        // top-left corner; the end action removes it so copies do not pile up in the layout.
        goods.animate().translationX(end[0] - parent[0]).translationY(end[1] - parent[1]).setDuration(500)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mCoordinatorLayout.removeView(goods);
                    }
                });
    }

    @OnClick({R.id.fh_search_tv, R.id.fh_xsqg_more_tv, R.id.fh_yjpt_more_tv, R.id.fh_address_tv})
    public void onViewClicked(View view) {
        // Each bound view opens its own screen, and the store label branches on whether a store is
        // saved.
        switch (view.getId()) {
            case R.id.fh_search_tv:
                go(GoodsSearchActivity.class);
                break;
            case R.id.fh_xsqg_more_tv:
                go(GoodsQGActivity.class);
                break;
            case R.id.fh_yjpt_more_tv:
                go(GoodsPTActivity.class);
                break;
            case R.id.fh_address_tv:
                CabinetDO location = SaveObjectTool.openShopInfoResponseParam();
                // With no saved store, the label opens city selection instead of the map.
                if (location == null) {
                    go(ChooseCityActivity.class);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("cityId", location.getCityid());
                // Latitude and longitude are converted with Double.valueOf before going into the
                // bundle next to the store's city id.
                bundle.putDouble("lat", Double.valueOf(location.getLat()));
                bundle.putDouble("lon", Double.valueOf(location.getLon()));
                go(ShowMyLocationActivity.class, bundle);
                break;
        }
    }
}
