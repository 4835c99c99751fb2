/*
 * Connects RechargeActivity's views to its fields and click methods. bind looks up each required
 * view by id in the source, casts it into the target's field, and attaches debounced click
 * listeners that call rightClick and payClick. unbind nulls the four view fields, so the activity
 * keeps no view references after unbinding.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
    // One lookup of title_right serves two purposes: the view is stored in mTitleRight and also
    // receives the listener that calls rightClick.
    view = finder.findRequiredView(source, R.id.title_right, "field 'mTitleRight' and method 'rightClick'");
    target.mTitleRight = finder.castView(view, R.id.title_right, "field 'mTitleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.rightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ar_rechange_info, "field 'mInfo'");
    target.mInfo = finder.castView(view, R.id.ar_rechange_info, "field 'mInfo'");
    // btn_pay is never stored in a field; only its listener is attached, and that listener
    // forwards taps to payClick.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'payClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.payClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvBalance = null;
    target.mRecycler = null;
    target.mTitleRight = null;
    target.mInfo = null;
  }
}
