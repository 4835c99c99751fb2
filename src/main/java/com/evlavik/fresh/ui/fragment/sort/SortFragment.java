/*
 * Shows a category screen with three parts: a vertical list of first-level categories, a tab row
 * of second-level categories for the chosen one, and a paged goods list. getFirstSort fetches the
 * categories and puts an extra "全部" child with an empty id at the front of each child list. It
 * then selects the first category and loads goods. Category taps, tab selections and LoginEvents
 * of type 20 update mParentCateId and mCateId, which getGoodsList sends as filters. Adding to the
 * cart posts a request and, on success, flies a copy of the product image along a curve to the
 * cart icon.
 */
package com.evlavik.fresh.ui.fragment.sort;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.base.BaseApp;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.base.BaseLoadMoreFragment;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.DefaultPaginationParam;
import com.evlavik.fresh.model.request.sort.AddCartRequestObject;
import com.evlavik.fresh.model.request.sort.GoodsListRequestObject;
import com.evlavik.fresh.model.response.sort.GoodsListResponseObject;
import com.evlavik.fresh.model.response.sort.SortFirstListResponseObject;
import com.evlavik.fresh.model.response.sort.SortFirstListResponseParam;
import com.evlavik.fresh.ui.activity.home.GoodsNormalDetailActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;
import com.evlavik.fresh.ui.fragment.sort.adapter.SortAdapter;
import com.evlavik.fresh.ui.fragment.sort.adapter.SortGoodsAdapter;
import com.evlavik.fresh.util.UIUtil;
import com.evlavik.model.request.base.RequestBaseObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分类fragment
 */
public class SortFragment extends BaseLoadMoreFragment implements BaseQuickAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These bound fields are filled by the view binder and set back to null on unbind, so they are
     * usable only between the two.
     */
    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.actionbar_back)
    ImageButton actionbarBack;
    @Bind(R.id.recycler_sort)
    RecyclerView mRecyclerSort;
    @Bind(R.id.tabLayout_sort)
    TabLayout mTabLayoutSort;
    @Bind(R.id.rl_goods)
    RelativeLayout mRlGoods;
    @Bind(R.id.iv_cart)
    ImageView mIvCart;
    @Bind(R.id.tv_empty)
    TextView mTvEmpty;
    @Bind(R.id.tv_refresh)
    TextView mTvRefresh;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @Bind(R.id.tv_go_see)
    TextView mTvGoSee;
    private SortAdapter mSortAdapter;
    /**
     * Holds the server's first-level categories, each with a leading 全部 child. isChoose marks the
     * highlighted entry. The list stays null until the first category request succeeds, and each
     * refresh replaces it.
     */
    private List<SortFirstListResponseParam> mSortFirstList;
    private String mParentCateId;//父ID
    /**
     * Sent as cateid; an empty string, as on the 全部 tab, asks for every product of mParentCateId.
     */
    private String mCateId;
    /**
     * This is the chosen category's childList itself, so tab position i maps straight to element
     * i.
     */
    private List<SortFirstListResponseParam> mSortSecondList;

    private SortGoodsAdapter mSortGoodsAdapter;
    /**
     * Reused buffer that getPosTan fills with the x and y of the current curve point on each
     * frame.
     */
    private float[] mCurrentPosition = new float[2];
    private PathMeasure mPathMeasure;
    /**
     * Set before secondSort rebuilds the tabs, so the automatic selection of the first new tab
     * loads nothing; onTabSelected clears it on its next call.
     */
    private boolean mIsHomeStart;//判断是否是首页进入的


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event) {
        if (mSortFirstList == null || mSortFirstList.isEmpty()) {
            return;
        }
        if (event.getType() == 20) {//进入二级分类
            mIsHomeStart = true;
            String parentId = event.getParentId();
            String id = event.getSecondId();
            if (parentId.equals("0")) {//点击的是一级分类
                mParentCateId = id;
                mCateId = "";//二级分类cateid传空，查询该一级分类下的商品
            } else {//点击的是二级分类
                mParentCateId = parentId;
                mCateId = id;
            }
            // Unhighlights every category and highlights the one whose id equals mParentCateId,
            // then rebuilds the tabs from its children.
            for (SortFirstListResponseParam sortFirstListResponseParam : mSortFirstList) {
                sortFirstListResponseParam.isChoose = false;

                if (sortFirstListResponseParam.id.equals(mParentCateId)) {
                    sortFirstListResponseParam.isChoose = true;
                    secondSort(sortFirstListResponseParam.childList);

                    // Selects the first tab whose id equals mCateId. For an empty mCateId that is
                    // 全部 at index 0, which is already selected when the tabs are added.
                    for (int i = 0; i < mSortSecondList.size(); i++) {

                        if (mSortSecondList.get(i).id.equals(mCateId)) {
                            mTabLayoutSort.getTabAt(i).select();
                            break;
                        }
                    }

                }


            }
            // Redraws the highlight, then reloads goods with the new ids.
            mSortAdapter.setNewData(mSortFirstList);
            initLoadData();

        }

    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initData() {
        titleTvMessage.setText("分类");
        actionbarBack.setVisibility(View.INVISIBLE);
        Drawable drawable = getResources().getDrawable(R.mipmap.pick_goos_error);
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvEmpty.setCompoundDrawables(null, drawable, null, null);
        mTvEmpty.setText("加载失败");
        // This empty view is shown only when the category request fails, so it is given a failure
        // message and the go-see link is hidden.
        mTvGoSee.setVisibility(View.GONE);
        firstSort();//获取一级目录
    }

    /**
     * Sets up the category list once; refreshClick later calls getFirstSort alone and reuses this
     * adapter.
     */
    private void firstSort() {
        mSortAdapter = new SortAdapter();
        mRecyclerSort.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerSort.setAdapter(mSortAdapter);
        mSortAdapter.setOnItemClickListener(this);
        getFirstSort();
    }

    private void getFirstSort() {
        RequestBaseObject requestBaseObject = new RequestBaseObject();
        // Each callback below calls hideLoading, so the spinner closes on both success and error.
        showLoading();
        httpTool.post(requestBaseObject, "https://203.0.113.10/shop_interface/api/category/firstCateList.do", new HttpTool.HttpCallBack<SortFirstListResponseObject>() {
            @Override
            public void onSuccess(SortFirstListResponseObject responseObject) {
                mLlEmpty.setVisibility(View.GONE);
                mSortFirstList = responseObject.firstCateList;//获取网络请求内容 设置 mSortFirstList

                // With no categories, nothing is selected and no goods load; setNewData below
                // still shows the empty list.
                if (mSortFirstList == null || mSortFirstList.isEmpty()) {
                } else {
                    mSortFirstList.get(0).isChoose = true;
                    mParentCateId = mSortFirstList.get(0).id;//默认第一项为选中的
                    // Each child list gets 全部 with id "" at the front, so tab 0 always asks for
                    // the whole first-level category. Example: children [A, B] become [全部, A, B],
                    // giving three tabs.
                    for (SortFirstListResponseParam firstListResponseParam : responseObject.firstCateList) {//给每个二级目录添加一个item用来展示全部
                        SortFirstListResponseParam secondListResponseParam = new SortFirstListResponseParam();
                        secondListResponseParam.name = "全部";
                        secondListResponseParam.id = "";
                        firstListResponseParam.childList.add(0, secondListResponseParam);
                    }
                    // On the first call no tab listener is registered yet, so the automatic
                    // selection of tab 0 loads nothing and goods are loaded explicitly below.
                    // mCateId becomes "" from the 全部 entry.
                    secondSort(mSortFirstList.get(0).childList);//二级目录
                    if ((mSortFirstList.get(0).childList == null) || (mSortFirstList.get(0).childList.isEmpty())) {
                    } else {
                        mCateId = mSortFirstList.get(0).childList.get(0).id;//默认选中一级目录下的第一个 二级目录
                        initLoadData();
                    }
                }


                mSortAdapter.setNewData(mSortFirstList);//一级分类展示
                hideLoading();
            }

            @Override
            public void onError(String message, String errorCode) {
                // The previous list stays as it was; the failure view appears, and its refresh
                // text retries.
                hideLoading();
                mLlEmpty.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * 二级目录
     *
     * @param childList
     */
    private void secondSort(List<SortFirstListResponseParam> childList) {
        mSortSecondList = childList;
        // After removeAllTabs, adding the first tab selects it. That selection reaches any
        // listener still registered from an earlier call, which is how a category tap ends up
        // loading goods for 全部.
        mTabLayoutSort.removeAllTabs();

        for (int i = 0; i < childList.size(); i++) {
            mTabLayoutSort.addTab(mTabLayoutSort.newTab().setText(childList.get(i).name));//二级目录添加
        }
        // Removing before adding leaves this fragment registered once, however often secondSort
        // runs.
        mTabLayoutSort.removeOnTabSelectedListener(this);
        mTabLayoutSort.addOnTabSelectedListener(this);
    }


    @OnClick(R.id.tv_refresh)
    void refreshClick() {
        getFirstSort();
    }

    @Override
    protected void onLoad(int page) {
        getGoodsList(page);
    }

    /**
     * Requests pages of 10. An empty cateid together with parentCateId returns all goods of that
     * first-level category. A failed request shows its message and changes nothing else on screen.
     */
    private void getGoodsList(final int page) {

        GoodsListRequestObject goodsListRequestObject = new GoodsListRequestObject();
        DefaultPaginationParam defaultPaginationParam = new DefaultPaginationParam();  //分页参数
        defaultPaginationParam.page = page;
        defaultPaginationParam.rows = 10;
        goodsListRequestObject.pagination = defaultPaginationParam;   //request 赋值

        GoodsListRequestObject.GoodsListRequestParam goodsListRequestParam = new GoodsListRequestObject.GoodsListRequestParam();//商品列表参数
        goodsListRequestParam.cateid = mCateId;
        goodsListRequestParam.parentCateId = mParentCateId;
        goodsListRequestObject.param = goodsListRequestParam;
        httpTool.post(goodsListRequestObject, "https://203.0.113.10/shop_interface/api/goods/allGoods.do", new HttpTool.HttpCallBack<GoodsListResponseObject>() {
            @Override
            public void onSuccess(GoodsListResponseObject responseObject) {

                // page is captured, so the response is applied as the page it was requested for.
                UIUtil.setListLoad(mSortGoodsAdapter, page, responseObject.goodsList);

            }

            @Override
            public void onError(String message, String errorCode) {
                showToast(message);
            }
        });

    }

    @Override
    public BaseQuickAdapter getAdapter() {
        mSortGoodsAdapter = new SortGoodsAdapter();
        mSortGoodsAdapter.setOnItemClickListener(this);
        mSortGoodsAdapter.setOnItemChildClickListener(this);

        return mSortGoodsAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

        if (adapter instanceof SortAdapter) {
            if(mSortFirstList.get(i).isChoose){
                return;
            }

            for (SortFirstListResponseParam firstListResponseParam : mSortFirstList) {
                firstListResponseParam.isChoose = false;
            }
            mSortFirstList.get(i).isChoose = true;
            mSortAdapter.setNewData(mSortFirstList);
            mParentCateId = mSortFirstList.get(i).id;//点击一级目录
            secondSort(mSortFirstList.get(i).childList);//二级目录列表
            // Clears the previous category's goods so they are not shown while the new ones load.
            mSortGoodsAdapter.setNewData(null);

        } else {

            // Opens the detail screen with the product id under the key proId.
            GoodsListResponseObject.GoodsListBean goodsListBean = (GoodsListResponseObject.GoodsListBean) adapter.getItem(i);
            Bundle bundle = new Bundle();
            bundle.putString("proId", goodsListBean.id);
            go(GoodsNormalDetailActivity.class, bundle);
        }

    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if(!BaseApp.Islogin()){
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }


        GoodsListResponseObject.GoodsListBean goodsListBean = (GoodsListResponseObject.GoodsListBean) adapter.getItem(i);

        if (goodsListBean == null) {
            return;
        }

        ImageView iv = (ImageView) adapter.getViewByPosition(getRecyclerView(), i, R.id.iv_goods_img);
        ImageView addImage = (ImageView) adapter.getViewByPosition(getRecyclerView(), i, R.id.iv_add_cart);
        addCartRequest(goodsListBean.id,iv,addImage);

}

    /**
     * Adds one unit. The local cart count rises by one and a LoginEvent of type 41 is broadcast
     * only on success; on error only a toast appears.
     */
    private void addCartRequest(String goodsId, final ImageView iv, final ImageView addImage) {
        AddCartRequestObject addCartRequestObject = new AddCartRequestObject();
        AddCartRequestObject.AddCartRequestParam addCartRequestParam = new AddCartRequestObject.AddCartRequestParam();
        addCartRequestParam.goodsid = goodsId;
        addCartRequestParam.num = 1;
        addCartRequestObject.param = addCartRequestParam;

        showLoading();
        httpTool.post(addCartRequestObject, "https://203.0.113.10/shop_interface/api/shopcar/addShopCar.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject resp) {
                hideLoading();
                addCart(iv,addImage);
                App.setShopNumber(App.getShopNumber() + 1);//购物车数量增加
                EventBus.getDefault().post(new LoginEvent(41));//加入购物车
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }



    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (!mIsHomeStart) {
            mCateId = mSortSecondList.get(tab.getPosition()).id;
            initLoadData();
        }
        mIsHomeStart = false;

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Copies the product image into a 100×100 view inside mRlGoods and moves it along a quadratic
     * curve from the add button to the cart icon, removing it at the end.
     */
    private void addCart(ImageView iv, ImageView addImage) {
        //创建执行动画的商品图片
        final ImageView goods = new ImageView(getActivity());
        goods.setImageDrawable(iv.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        mRlGoods.addView(goods, params);

        //父布局、动画起点和终点的坐标
        int[] parentLocation = new int[2];
        mRlGoods.getLocationInWindow(parentLocation);//获取父布局的坐标

        //获取小球动画开始的坐标（加入购物车按钮）
        int[] startLoc = new int[2];
        addImage.getLocationInWindow(startLoc);

        //获取小球动画结束的坐标（购物车图标）
        int[] endLoc = new int[2];
        mIvCart.getLocationInWindow(endLoc);


        //计算运动轨迹
        float startX = startLoc[0] - parentLocation[0] + goods.getWidth() / 2;   //计算动画开始的x坐标
        float startY = startLoc[1] - parentLocation[1] + goods.getHeight() / 2; //计算动画开始的y坐标
        // The end point is a fifth of the cart icon's width in from its left edge, at its top.
        // Example: with the parent at (0,200), the button at (600,900) and a cart of width 100 at
        // (300,1800), the curve runs from (600,700) to (320,1600) with control point (460,700).
        float toX = endLoc[0] - parentLocation[0] + mIvCart.getWidth() / 5;    //计算动画结束的x坐标
        float toY = endLoc[1] - parentLocation[1];   //计算动画结束的y坐标

        //开始绘制贝塞尔曲线
        Path path = new Path();
        path.moveTo(startX, startY);//设置 开始位置

        //使用二阶贝塞尔曲线
        path.quadTo((startX + toX) / 2, startY, toX, toY);

        //mPathMeasure用来计算贝塞尔曲线的长度和曲线上各点的坐标，false表示路径不闭合
        mPathMeasure = new PathMeasure(path, false);


        //执行属性动画，从0逐步逼近曲线长度，得到每一时刻的X坐标和Y坐标
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());//线性插值器
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //当前动画的进度值，范围在0到曲线长度之间
                float value = (Float) animation.getAnimatedValue();

                //获取曲线上当前点的坐标，第三个参数为null，不计算切线方向
                mPathMeasure.getPosTan(value, mCurrentPosition, null);//mCurrentPosition此值会动态的变化

                //为小球设置位移动画
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        //开始执行属性动画
        valueAnimator.start();


        // This listener is registered after start, but only the end callback does anything, and it
        // runs later, so it is not missed.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showToast("加入购物车成功");
                // Removes the copy so each add leaves no view behind.
                mRlGoods.removeView(goods);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

    }
}
