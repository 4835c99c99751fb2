/*
 * Wires PaySuccessActivity's views to it. bind stores six views into the target's fields. Clicks
 * on the back button, order view and home view all go to the single onViewClicked handler. unbind
 * clears the six fields.
 */
package com.evlavik.fresh.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class PaySuccessActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button is both stored in a field and given a click listener, hence the combined
    // description.
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbarBack' and method 'onViewClicked'");
    target.actionbarBack = finder.castView(view, R.id.actionbar_back, "field 'actionbarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared handler can tell the three sources apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aps_money_tv, "field 'apsMoneyTv'");
    target.apsMoneyTv = finder.castView(view, R.id.aps_money_tv, "field 'apsMoneyTv'");
    view = finder.findRequiredView(source, R.id.aps_date_tv, "field 'apsDateTv'");
    target.apsDateTv = finder.castView(view, R.id.aps_date_tv, "field 'apsDateTv'");
    view = finder.findRequiredView(source, R.id.aps_address_tv, "field 'apsAddressTv'");
    target.apsAddressTv = finder.castView(view, R.id.aps_address_tv, "field 'apsAddressTv'");
    view = finder.findRequiredView(source, R.id.aps_show_ll, "field 'showLl'");
    target.showLl = finder.castView(view, R.id.aps_show_ll, "field 'showLl'");
    view = finder.findRequiredView(source, R.id.aps_bottom_ll, "field 'bottomLl'");
    target.bottomLl = finder.castView(view, R.id.aps_bottom_ll, "field 'bottomLl'");
    // The order view and home view get listeners only and no fields.
    view = finder.findRequiredView(source, R.id.aps_order_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.aps_home_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only field references are cleared; listeners remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.actionbarBack = null;
    target.apsMoneyTv = null;
    target.apsDateTv = null;
    target.apsAddressTv = null;
    target.showLl = null;
    target.bottomLl = null;
  }
}
