/*
 * Binds the address form's five views into the activity's fields and wires debounced clicks: the
 * area label calls areaClick and the submit button calls submitClick. bind must run before the
 * activity reads those fields, and unbind clears the same five fields.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class AddressAddAndEditActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.mine.activity.AddressAddAndEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout, so every id used here must exist in the form layout.
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'");
    target.mEtMobile = finder.castView(view, R.id.et_mobile, "field 'mEtMobile'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'areaClick'");
    target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.areaClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_detail, "field 'mEtDetail'");
    target.mEtDetail = finder.castView(view, R.id.et_detail, "field 'mEtDetail'");
    view = finder.findRequiredView(source, R.id.st_def, "field 'mStDef'");
    target.mStDef = finder.castView(view, R.id.st_def, "field 'mStDef'");
    // The submit button only gets a listener and no field holds it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtName = null;
    target.mEtMobile = null;
    target.mTvArea = null;
    target.mEtDetail = null;
    target.mStDef = null;
  }
}
