/*
 * Finds the view pager and the page counter text in the given source by id and casts each into the
 * fragment's matching field. unbind sets both fields back to null, so the fragment no longer holds
 * these views.
 */
package com.evlavik.fresh.ui.fragment.pickgoods;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evlavik.fresh.R;

public class PickGoodsFragment$$ViewBinder<T extends PickGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mTvCount = null;
  }
}
