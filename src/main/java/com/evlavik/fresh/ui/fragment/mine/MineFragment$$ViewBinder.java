/*
 * Wires the views of a MineFragment layout into the fragment's fields and routes taps to its
 * single click handler, using the ButterKnife finder passed in. bind looks up each id in source,
 * casts it to the field's declared type and stores it on target. It then attaches debouncing click
 * listeners that all forward to onViewClicked, which tells the taps apart by view id. unbind only
 * clears the fifteen view fields that bind set, so it belongs after bind, and it leaves the
 * listeners on the views.
 */
package com.evlavik.fresh.ui.fragment.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

/**
 * The type bound T lets one binder serve MineFragment or a subclass, since it touches only fields
 * and the method declared there; those fields are package-private, which is why the binder has to
 * sit in the same package.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root the finder searches; each lookup passes a description that is reported when
   * the id cannot be found, so one missing view stops the binding of everything after it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each assignment below replaces it before the next
    // field or listener uses it.
    View view;
    // iv_head is the only id that both fills a field and gets a click listener, so its description
    // names both uses.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    // castView checks that the found view fits the field type, here ImageView, and reports the
    // same description if it does not.
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through unchanged so the fragment can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.tv_coupon, "field 'mTvCoupon'");
    view = finder.findRequiredView(source, R.id.tv_not_login, "field 'mTvNotLogin'");
    target.mTvNotLogin = finder.castView(view, R.id.tv_not_login, "field 'mTvNotLogin'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'");
    target.mTvIntegral = finder.castView(view, R.id.tv_integral, "field 'mTvIntegral'");
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbarBack'");
    target.actionbarBack = finder.castView(view, R.id.actionbar_back, "field 'actionbarBack'");
    // The field for the view id is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.tv_count_pay, "field 'mTvCountPay'");
    target.mTvCountPay = finder.castView(view, R.id.tv_count_pay, "field 'mTvCountPay'");
    view = finder.findRequiredView(source, R.id.tv_count_share, "field 'mTvCountShare'");
    target.mTvCountShare = finder.castView(view, R.id.tv_count_share, "field 'mTvCountShare'");
    view = finder.findRequiredView(source, R.id.tv_count_pick, "field 'mTvCountPick'");
    target.mTvCountPick = finder.castView(view, R.id.tv_count_pick, "field 'mTvCountPick'");
    view = finder.findRequiredView(source, R.id.tv_count_get, "field 'mTvCountGet'");
    target.mTvCountGet = finder.castView(view, R.id.tv_count_get, "field 'mTvCountGet'");
    view = finder.findRequiredView(source, R.id.tv_count_success, "field 'mTvCountSuccess'");
    target.mTvCountSuccess = finder.castView(view, R.id.tv_count_success, "field 'mTvCountSuccess'");
    // From here on each id is bound only for clicks: its view is looked up to attach a listener
    // but is not kept in a field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_info, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_recharge, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_integral, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all_order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wait_pay, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wait_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wait_deposit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_success, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wait_get, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_question, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_advice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's references to the views by nulling each field that bind assigned; the
   * click listeners set in bind stay attached to the views and still reference target.
   */
  @Override
  public void unbind(T target) {
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvMobile = null;
    target.mTvBalance = null;
    target.mTvCoupon = null;
    target.mTvNotLogin = null;
    target.mTvIntegral = null;
    target.titleTvMessage = null;
    target.actionbarBack = null;
    target.view = null;
    target.mTvCountPay = null;
    target.mTvCountShare = null;
    target.mTvCountPick = null;
    target.mTvCountGet = null;
    target.mTvCountSuccess = null;
  }
}
