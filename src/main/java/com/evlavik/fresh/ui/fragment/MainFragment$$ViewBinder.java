/*
 * Looks up the three views the main tab screen needs from the bound source and stores them in the
 * target's package-visible fields. Because each lookup uses findRequiredView, a missing id fails
 * at bind time, and the quoted field name appears in the error.
 */
package com.evlavik.fresh.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evlavik.fresh.R;
import com.flyco.tablayout.CommonTabLayout;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fmm_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.fmm_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.fmm_stl, "field 'mSTabLayout'");
    target.mSTabLayout = finder.castView(view, R.id.fmm_stl, "field 'mSTabLayout'");
    view = finder.findRequiredView(source, R.id.fgd_car_num_tv, "field 'fgdCarNumTv'");
    target.fgdCarNumTv = finder.castView(view, R.id.fgd_car_num_tv, "field 'fgdCarNumTv'");
  }

  /**
   * Only the target's references are cleared here. A later bind has to look every view up again.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mSTabLayout = null;
    target.fgdCarNumTv = null;
  }
}
