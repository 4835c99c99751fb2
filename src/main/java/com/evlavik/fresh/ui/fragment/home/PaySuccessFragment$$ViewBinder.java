/*
 * Connects the payment-success layout to a PaySuccessFragment. bind looks up four views by id and
 * stores them in the target's TextView fields. It then gives three other views a debouncing click
 * listener that forwards the tapped view to onViewClicked. unbind clears the four fields but
 * leaves the listeners in place. Each lookup fails at bind time if the layout lacks that id.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class PaySuccessFragment$$ViewBinder<T extends PaySuccessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every field is looked up and then cast with the same id and description, so an error message
    // names the field that failed.
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.fps_money_tv, "field 'fpsMoneyTv'");
    target.fpsMoneyTv = finder.castView(view, R.id.fps_money_tv, "field 'fpsMoneyTv'");
    view = finder.findRequiredView(source, R.id.fps_date_tv, "field 'fpsDateTv'");
    target.fpsDateTv = finder.castView(view, R.id.fps_date_tv, "field 'fpsDateTv'");
    view = finder.findRequiredView(source, R.id.fps_address_tv, "field 'fpsAddressTv'");
    target.fpsAddressTv = finder.castView(view, R.id.fps_address_tv, "field 'fpsAddressTv'");
    // The back view and the two views after it get only listeners, with no field, so unbind skips
    // them.
    view = finder.findRequiredView(source, R.id.actionbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pfs_order_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pfs_home_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners stay on their views; only the references held by the fragment are dropped.
    target.titleTvMessage = null;
    target.fpsMoneyTv = null;
    target.fpsDateTv = null;
    target.fpsAddressTv = null;
  }
}
