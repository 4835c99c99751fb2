/*
 * Connects CouponChooseActivity to its layout. bind finds the tab strip, the list, the refresh
 * layout and the title-right text view by id and casts each into the activity's field, failing if
 * any of them is absent. unbind nulls all four fields, and no click handlers are attached here.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evlavik.fresh.R;

public class CouponChooseActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.mine.activity.CouponChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.title_right, "field 'mTitleRight'");
    target.mTitleRight = finder.castView(view, R.id.title_right, "field 'mTitleRight'");
  }

  /**
   * Nulling the four fields leaves the activity holding no view references from this binding.
   */
  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mTitleRight = null;
  }
}
