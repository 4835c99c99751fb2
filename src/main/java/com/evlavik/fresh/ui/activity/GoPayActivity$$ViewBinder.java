/*
 * Wires GoPayActivity's views to it. bind looks up four views by id in the given source and stores
 * the balance and title text views into the target's fields. Clicks on the balance, WeChat and
 * tv_ali views go through debouncing listeners to the matching target methods. unbind clears only
 * the two stored fields.
 */
package com.evlavik.fresh.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class GoPayActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.GoPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so the
    // layout must contain every bound id.
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance' and method 'balanceClick'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.balanceClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'mTitleTvMessage'");
    target.mTitleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'mTitleTvMessage'");
    // Only a listener is attached here and no field is kept, so unbind has nothing to clear for
    // this view or tv_ali.
    view = finder.findRequiredView(source, R.id.tv_wechat, "method 'wechatClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ali, "method 'aliClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aliClick();
      }
    });
  }

  /**
   * Only field references are nulled; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvBalance = null;
    target.mTitleTvMessage = null;
  }
}
