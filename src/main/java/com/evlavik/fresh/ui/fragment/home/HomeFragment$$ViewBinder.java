/*
 * Binds the home screen's view fields to views found by ID in the given source, and routes clicks
 * on four views to the fragment's single onViewClicked handler through debouncing listeners. bind
 * finds each required view, casts it to the field's type and assigns it to the fragment; unbind
 * sets those same fields back to null. bind must run before the fragment reads any of these
 * fields, and after unbind they are null again.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.common.view.downTimer.SnapUpCountDownTimerView;
import com.evlavik.fresh.R;
import com.youth.banner.Banner;

/**
 * The generic bound lets one binder serve HomeFragment and any subclass of it, writing the fields
 * straight onto the target.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is missing from the source, and castView throws if the
    // view is not the field's type; the quoted text names the field in either error.
    view = finder.findRequiredView(source, R.id.fh_ad_view, "field 'adView'");
    target.adView = finder.castView(view, R.id.fh_ad_view, "field 'adView'");
    view = finder.findRequiredView(source, R.id.fh_recyclerView_type, "field 'recyclerViewType'");
    target.recyclerViewType = finder.castView(view, R.id.fh_recyclerView_type, "field 'recyclerViewType'");
    // This view is both a field and a click target, so its description names both and it gets a
    // listener right after the cast.
    view = finder.findRequiredView(source, R.id.fh_xsqg_more_tv, "field 'fhXsqgMoreTv' and method 'onViewClicked'");
    target.fhXsqgMoreTv = finder.castView(view, R.id.fh_xsqg_more_tv, "field 'fhXsqgMoreTv'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on unchanged, since every clickable view here shares this one
        // handler.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fh_recyclerView_one, "field 'recyclerViewOne'");
    target.recyclerViewOne = finder.castView(view, R.id.fh_recyclerView_one, "field 'recyclerViewOne'");
    view = finder.findRequiredView(source, R.id.fgp_pt_ll, "field 'ptLl'");
    target.ptLl = finder.castView(view, R.id.fgp_pt_ll, "field 'ptLl'");
    view = finder.findRequiredView(source, R.id.fgp_xsqg_ll, "field 'fgpXsqgLl'");
    target.fgpXsqgLl = finder.castView(view, R.id.fgp_xsqg_ll, "field 'fgpXsqgLl'");
    view = finder.findRequiredView(source, R.id.fh_yjpt_more_tv, "field 'fhYjptMoreTv' and method 'onViewClicked'");
    target.fhYjptMoreTv = finder.castView(view, R.id.fh_yjpt_more_tv, "field 'fhYjptMoreTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fh_recyclerView_two, "field 'recyclerViewTwo'");
    target.recyclerViewTwo = finder.castView(view, R.id.fh_recyclerView_two, "field 'recyclerViewTwo'");
    view = finder.findRequiredView(source, R.id.fh_addView, "field 'addView'");
    target.addView = finder.castView(view, R.id.fh_addView, "field 'addView'");
    view = finder.findRequiredView(source, R.id.fgp_scroll, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.fgp_scroll, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.fh_refresh_lyt, "field 'refreshLyt'");
    target.refreshLyt = finder.castView(view, R.id.fh_refresh_lyt, "field 'refreshLyt'");
    view = finder.findRequiredView(source, R.id.fh_address_tv, "field 'fhAddressTv' and method 'onViewClicked'");
    target.fhAddressTv = finder.castView(view, R.id.fh_address_tv, "field 'fhAddressTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fh_countDownTimerView, "field 'timerView'");
    target.timerView = finder.castView(view, R.id.fh_countDownTimerView, "field 'timerView'");
    view = finder.findRequiredView(source,R.id.iv_banner_head_bg,"field 'mAdiv'");
    target.mAdiv = finder.castView(view,R.id.iv_banner_head_bg,"field 'mAdiv'");
    view = finder.findRequiredView(source,R.id.banner,"field 'banner'");
    target.banner = finder.castView(view,R.id.banner,"field 'banner'");
    view = finder.findRequiredView(source,R.id.fh_top_ll,"field 'topLl'");
    target.topLl = finder.castView(view,R.id.fh_top_ll,"field 'topLl'");
    view = finder.findRequiredView(source,R.id.iv_cart,"field 'mIvCart'");
    target.mIvCart = finder.castView(view,R.id.iv_cart,"field 'mIvCart'");
    view = finder.findRequiredView(source,R.id.fgn_main_ll,"field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view,R.id.fgn_main_ll,"field 'mCoordinatorLayout'");
    // The search view is bound only for its click: it has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.fh_search_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fragment's references are dropped here; the click listeners set in bind are not
   * removed from their views.
   */
  @Override public void unbind(T target) {
    target.adView = null;
    target.recyclerViewType = null;
    target.fhXsqgMoreTv = null;
    target.recyclerViewOne = null;
    target.ptLl = null;
    target.fgpXsqgLl = null;
    target.fhYjptMoreTv = null;
    target.recyclerViewTwo = null;
    target.addView = null;
    target.mNestedScrollView = null;
    target.refreshLyt = null;
    target.fhAddressTv = null;
    target.timerView = null;
    target.mAdiv=null;
    target.banner=null;
    target.topLl=null;
    target.mIvCart=null;
    target.mCoordinatorLayout=null;
  }
}
