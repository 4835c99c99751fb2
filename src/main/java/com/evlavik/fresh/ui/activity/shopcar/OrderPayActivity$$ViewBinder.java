/*
 * Wires OrderPayActivity's views to its fields and to its click handler. bind looks up each view
 * by id in source and stores the text views in the target's fields. It attaches a debouncing
 * listener to the balance, WeChat, Alipay and back buttons, and each listener forwards the click
 * to target.onViewClicked, which tells them apart by view id. unbind clears the stored fields.
 */
package com.evlavik.fresh.ui.activity.shopcar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class OrderPayActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the quoted description in its message, when the id is absent
    // from source, so the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.fop_money_tv, "field 'fopMoneyTv'");
    target.fopMoneyTv = finder.castView(view, R.id.fop_money_tv, "field 'fopMoneyTv'");
    view = finder.findRequiredView(source, R.id.fop_yezf_tv, "field 'fopYezfTv' and method 'onViewClicked'");
    target.fopYezfTv = finder.castView(view, R.id.fop_yezf_tv, "field 'fopYezfTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fop_wxzf_tv, "field 'fopWxzfTv' and method 'onViewClicked'");
    target.fopWxzfTv = finder.castView(view, R.id.fop_wxzf_tv, "field 'fopWxzfTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fop_zfb_tv, "field 'fopZfbTv' and method 'onViewClicked'");
    target.fopZfbTv = finder.castView(view, R.id.fop_zfb_tv, "field 'fopZfbTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets only a click listener and no field holds it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.actionbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay attached to the views.
    target.titleTvMessage = null;
    target.fopMoneyTv = null;
    target.fopYezfTv = null;
    target.fopWxzfTv = null;
    target.fopZfbTv = null;
  }
}
