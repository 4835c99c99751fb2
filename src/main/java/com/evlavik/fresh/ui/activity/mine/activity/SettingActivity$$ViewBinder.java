/*
 * Connects SettingActivity's views to its fields and click methods. bind finds the version and
 * cache-size text views and stores them in mTvVersion and mTvClear. It then attaches a debounced
 * click listener to each of seven clickable views, and each listener forwards to the matching
 * activity method. unbind nulls only those two fields and does not remove the listeners.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'mTvClear'");
    target.mTvClear = finder.castView(view, R.id.tv_clear, "field 'mTvClear'");
    // The tv_share view is routed to safeClick, which opens the wallet safety screen. The sharing
    // code is reached through tv_service instead.
    view = finder.findRequiredView(source, R.id.tv_share, "method 'safeClick'");
    // Each debounced listener calls its target method from doClick and ignores further clicks that
    // arrive before it re-enables, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.safeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'agreementClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.agreementClick();
      }
    });
    // tv_setting leads to aboutMeClick, which opens the about screen.
    view = finder.findRequiredView(source, R.id.tv_setting, "method 'aboutMeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.aboutMeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service, "method 'serviceClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.serviceClick();
      }
    });
    // The cache row and the update row take taps on their whole containers, ll_clear and
    // ll_check_update, rather than on a single text view.
    view = finder.findRequiredView(source, R.id.ll_clear, "method 'clearClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_check_update, "method 'updateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.updateClick();
      }
    });
    // The logout view has no field; its listener only triggers logoutClick, which finishes the
    // activity.
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'logoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.logoutClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvVersion = null;
    target.mTvClear = null;
  }
}
