/*
 * Connects the views of the order payment layout to an OrderPayFragment. bind looks up each view
 * by id in the source and stores three of them in the target's TextView fields. It also gives four
 * views a debouncing click listener that passes the tapped view to the target's onViewClicked.
 * unbind nulls only those three fields and leaves the listeners on the views, so it is meant to
 * run after bind once the views are dropped.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class OrderPayFragment$$ViewBinder<T extends OrderPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the inflated layout lacks this id, so every id listed
    // here must exist in the layout the source holds.
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.fop_money_tv, "field 'fopMoneyTv'");
    target.fopMoneyTv = finder.castView(view, R.id.fop_money_tv, "field 'fopMoneyTv'");
    // This view is both stored in a field and given a listener, which is why its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.fop_yezf_tv, "field 'fopYezfTv' and method 'onViewClicked'");
    target.fopYezfTv = finder.castView(view, R.id.fop_yezf_tv, "field 'fopYezfTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view and the two views after it get only a listener and no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.actionbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fop_wxzf_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fop_zfb_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the views and their listeners are left as they are.
    target.titleTvMessage = null;
    target.fopMoneyTv = null;
    target.fopYezfTv = null;
  }
}
