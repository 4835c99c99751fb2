/*
 * Hosts five tab pages in a ViewPager that is kept in step with a CommonTabLayout.
 * initViewsAndEvents builds the tabs and pages, wires both directions of selection and fetches
 * member info when a user is logged in. Selecting the pickup or cart tab is refused while logged
 * out. LoginEvent posts on the main thread switch pages, refresh the cart badge or re-fetch member
 * info, and the fetched member data is written to App and persisted.
 */
package com.evlavik.fresh.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.base.SaveUserTool;
import com.evlavik.common.model.response.LoginResponseObject;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.entity.TabEntity;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;
import com.evlavik.fresh.ui.fragment.home.HomeFragment;
import com.evlavik.fresh.ui.fragment.mine.MineFragment;
import com.evlavik.fresh.ui.fragment.pickgoods.PickGoodsFragment;
import com.evlavik.fresh.ui.fragment.shopcar.ShopCarFragment;
import com.evlavik.fresh.ui.fragment.sort.SortFragment;
import com.evlavik.model.request.base.RequestBaseObject;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseFragment {

    @Bind(R.id.fmm_vp)
    ViewPager mViewPager;
    @Bind(R.id.fmm_stl)
    CommonTabLayout mSTabLayout;
    @Bind(R.id.fgd_car_num_tv)
    TextView fgdCarNumTv;

    /**
     * Titles, unselected icons and selected icons are matched by index, and the order follows the
     * pages built in initMember: home, category, pickup, cart, mine.
     */
    private String[] mTitles = {"首页", "分类", "去提货", "购物车", "我的"};
    private int[] mIconUnselectIds = {
            R.drawable.home_default, R.drawable.list_default,
            R.drawable.th_default, R.drawable.gwc_default,
            R.drawable.wd_default};
    private int[] mIconSelectIds = {
            R.drawable.home_select, R.drawable.list_select,
            R.drawable.th_select, R.drawable.gwc_select,
            R.drawable.wd_select};
    /**
     * Filled in initMember before the adapter is created, because the adapter reads its size and
     * items from this list.
     */
    private ArrayList<Fragment> mFragments;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private long exitTime;
    private int curId;
    /**
     * Last tab the user was allowed onto, which the login check falls back to when it refuses a
     * tab.
     */
    private int curPosition;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_my_main;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the inflated root. Until this runs, the view fields are
        // null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Maps event type codes to actions. 10, 20, 40 and 50 select pages 0, 1, 3 and 2. 41 refreshes
     * the cart badge and 60 re-fetches member info. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(LoginEvent event) {
        if (event.getType() == 10) {
            mViewPager.setCurrentItem(0);
        } else if (event.getType() == 20) {
            mViewPager.setCurrentItem(1);
        } else if (event.getType() == 40) {
            mViewPager.setCurrentItem(3);
        } else if (event.getType() == 41) {// 更新购物车数量
            // The badge shows only for a logged-in user with a positive count: 3 items shows "3",
            // while zero items or no user hides the badge entirely.
            if (App.getLoginUser() != null && App.getShopNumber() > 0) {
                fgdCarNumTv.setVisibility(View.VISIBLE);
                fgdCarNumTv.setText("" + App.getShopNumber());
            } else
                fgdCarNumTv.setVisibility(View.GONE);
        } else if (event.getType() == 50) {
            mViewPager.setCurrentItem(2);
        } else if (event.getType() == 60) {// 更新会员信息
            if (App.getLoginUser() != null)
                requestUserInfo();
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // initMember has to run first because it installs the adapter and listeners. Member info
        // is requested only when App already holds a logged-in user.
        initMember();

        requestDicDataIndex();

        if (App.getLoginUser() != null)
            requestUserInfo();
    }

    private void initMember() {

        // Builds one tab entity per title. The two icon arrays must be at least as long as
        // mTitles, or indexing them throws.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new SortFragment());
        mFragments.add(new PickGoodsFragment());
        mFragments.add(new ShopCarFragment());
        mFragments.add(new MineFragment());
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        // Five pages means at most four are offscreen, so a limit of 5 keeps every page alive
        // across tab switches.
        mViewPager.setOffscreenPageLimit(5);

        mSTabLayout.setTabData(mTabEntities);
        mSTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The pager moves first, then pickup (2) and cart (3) are checked for a logged-in
                // user. From home (0), tapping cart while logged out moves to 3, snaps back to 0
                // and opens LoginActivity, and curPosition stays 0.
                mViewPager.setCurrentItem(position);

                if (position == 3) {
                    if (App.getLoginUser() == null) {
                        mViewPager.setCurrentItem(curPosition); // 购物车未登录 停留在当前页
                        go(LoginActivity.class);
                        return;
                    }
                    // Codes 31 and 30 are not handled by refreshUI above, so they reach only other
                    // LoginEvent subscribers.
                    EventBus.getDefault().post(new LoginEvent(31));
                } else if (position == 2) {
                    if (App.getLoginUser() == null) {
                        mViewPager.setCurrentItem(curPosition); // 去提货未登录 停留在当前页
                        go(LoginActivity.class);
                        return;
                    }
                    EventBus.getDefault().post(new LoginEvent(30));
                }

                // Reached only for an accepted selection, since the refused branches return before
                // this line.
                curPosition = position;

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with swipes and with programmatic page changes,
                // including the snap-back after a refused tab.
                mSTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts on the home page.
        mViewPager.setCurrentItem(0);
    }

    /**
     * Serves pages from mFragments and titles from mTitles by position. The page count comes from
     * the list, so mTitles must have at least that many entries.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * 获取会员信息
     */
    protected void requestUserInfo() {
        // Posts an empty base request to the member-info endpoint. A response that carries data
        // replaces the user in App and is saved through SaveUserTool.
        httpTool.post(new RequestBaseObject(), "https://203.0.113.10/fresh_interface/api/member/info.do", new HttpTool.HttpCallBack<LoginResponseObject>() {
            @Override
            public void onSuccess(LoginResponseObject resp) {
                // Both callbacks hide the loading indicator, so it is dismissed on either outcome.
                hideLoading();
                // A null response, or one with null data, leaves the stored user unchanged.
                if (resp != null && resp.getData() != null) {
                    App.setUser(resp.getData());
                    SaveUserTool.saveObject(resp.getData());
                }
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
            }
        });
    }

}
