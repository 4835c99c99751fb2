/*
 * Wires the views of GoodsPTDetailFragment's layout into its fields and routes four views' clicks
 * to its onViewClicked(View). bind() runs once per inflated view tree: each id is looked up with
 * findRequiredView, cast to the field's type and stored on the target. unbind() later clears the
 * same twelve fields, so the fragment must not touch them between unbind and the next bind.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evlavik.fresh.R;

/**
 * Generic over T so that a subclass of GoodsPTDetailFragment can reuse the same wiring.
 */
public class GoodsPTDetailFragment$$ViewBinder<T extends GoodsPTDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup because each view is only needed until it is
    // stored or has its listener attached.
    View view;
    // findRequiredView fails with an error if the id is not in the tree. The quoted text names the
    // field so that such a failure points to the binding that broke.
    view = finder.findRequiredView(source, R.id.aw_web, "field 'mWeb'");
    target.mWeb = finder.castView(view, R.id.aw_web, "field 'mWeb'");
    view = finder.findRequiredView(source, R.id.fh_ad_view, "field 'adView'");
    target.adView = finder.castView(view, R.id.fh_ad_view, "field 'adView'");
    view = finder.findRequiredView(source, R.id.fh_search_et, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.fh_search_et, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.fgd_name_tv, "field 'fgdNameTv'");
    target.fgdNameTv = finder.castView(view, R.id.fgd_name_tv, "field 'fgdNameTv'");
    view = finder.findRequiredView(source, R.id.item_now_money_tv, "field 'itemNowMoneyTv'");
    target.itemNowMoneyTv = finder.castView(view, R.id.item_now_money_tv, "field 'itemNowMoneyTv'");
    view = finder.findRequiredView(source, R.id.item_type_tv, "field 'itemNumTypeTv'");
    target.itemNumTypeTv = finder.castView(view, R.id.item_type_tv, "field 'itemNumTypeTv'");
    view = finder.findRequiredView(source, R.id.item_old_money_tv, "field 'itemOldMoneyTv'");
    target.itemOldMoneyTv = finder.castView(view, R.id.item_old_money_tv, "field 'itemOldMoneyTv'");
    view = finder.findRequiredView(source, R.id.fgpd_pt_num_tv, "field 'fgpdPtNumTv'");
    target.fgpdPtNumTv = finder.castView(view, R.id.fgpd_pt_num_tv, "field 'fgpdPtNumTv'");
    view = finder.findRequiredView(source, R.id.fh_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fh_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fgpd_pt_ll, "field 'fgpdPtLl'");
    target.fgpdPtLl = finder.castView(view, R.id.fgpd_pt_ll, "field 'fgpdPtLl'");
    // The description names both the field and the click method because this one view supplies
    // both a field and a click target.
    view = finder.findRequiredView(source, R.id.fh_left_sure_tv, "field 'fhLeftSureTv' and method 'onViewClicked'");
    target.fhLeftSureTv = finder.castView(view, R.id.fh_left_sure_tv, "field 'fhLeftSureTv'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled. The fragment adds its own one-second per-view check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fh_right_sure_tv, "field 'fhRightSureTv' and method 'onViewClicked'");
    target.fhRightSureTv = finder.castView(view, R.id.fh_right_sure_tv, "field 'fhRightSureTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image and the "more" text are bound only for clicks, so no field holds them and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.fb_back_img, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fgpd_more_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listeners stay attached to the views
    // themselves.
    target.mWeb = null;
    target.adView = null;
    target.contentTv = null;
    target.fgdNameTv = null;
    target.itemNowMoneyTv = null;
    target.itemNumTypeTv = null;
    target.itemOldMoneyTv = null;
    target.fgpdPtNumTv = null;
    target.recyclerView = null;
    target.fgpdPtLl = null;
    target.fhLeftSureTv = null;
    target.fhRightSureTv = null;
  }
}
