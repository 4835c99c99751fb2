/*
 * Binds the views of OrderActivity's layout to its fields and releases them again. bind looks up
 * each required view by id in source, casts it to the field's type and assigns it to the target.
 * unbind sets the same seven fields back to null.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evlavik.fresh.R;
import com.flyco.tablayout.CommonTabLayout;

public class OrderActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.mine.activity.OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, so the error raised for a missing view says which binding
    // failed.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.tv_count_all, "field 'mTvCountAll'");
    target.mTvCountAll = finder.castView(view, R.id.tv_count_all, "field 'mTvCountAll'");
    view = finder.findRequiredView(source, R.id.tv_count_pay, "field 'mTvCountPay'");
    target.mTvCountPay = finder.castView(view, R.id.tv_count_pay, "field 'mTvCountPay'");
    view = finder.findRequiredView(source, R.id.tv_count_share, "field 'mTvCountShare'");
    target.mTvCountShare = finder.castView(view, R.id.tv_count_share, "field 'mTvCountShare'");
    view = finder.findRequiredView(source, R.id.tv_count_pick, "field 'mTvCountPick'");
    target.mTvCountPick = finder.castView(view, R.id.tv_count_pick, "field 'mTvCountPick'");
    view = finder.findRequiredView(source, R.id.tv_count_get, "field 'mTvCountGet'");
    target.mTvCountGet = finder.castView(view, R.id.tv_count_get, "field 'mTvCountGet'");
    view = finder.findRequiredView(source, R.id.tv_count_success, "field 'mTvCountSuccess'");
    target.mTvCountSuccess = finder.castView(view, R.id.tv_count_success, "field 'mTvCountSuccess'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mTvCountAll = null;
    target.mTvCountPay = null;
    target.mTvCountShare = null;
    target.mTvCountPick = null;
    target.mTvCountGet = null;
    target.mTvCountSuccess = null;
  }
}
