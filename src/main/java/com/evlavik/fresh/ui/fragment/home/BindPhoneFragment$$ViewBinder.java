/*
 * Binds the bind-phone screen's title, two inputs and code button into the target's fields and
 * attaches click handlers. The code button, back button and confirm button all forward to the
 * single onViewClicked method, which tells them apart by view id. Every lookup is required, so a
 * missing id fails at bind time with the quoted description.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class BindPhoneFragment$$ViewBinder<T extends BindPhoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.fop_phone_et, "field 'fopPhoneEt'");
    target.fopPhoneEt = finder.castView(view, R.id.fop_phone_et, "field 'fopPhoneEt'");
    view = finder.findRequiredView(source, R.id.fop_code_et, "field 'fopCodeEt'");
    target.fopCodeEt = finder.castView(view, R.id.fop_code_et, "field 'fopCodeEt'");
    // This id is both stored as a field and given a click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.fop_code_tv, "field 'fopCodeTv' and method 'onViewClicked'");
    target.fopCodeTv = finder.castView(view, R.id.fop_code_tv, "field 'fopCodeTv'");
    // DebouncingOnClickListener is ButterKnife's click wrapper, and doClick forwards the clicked
    // view to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and confirm get only a click handler, with no field assignment.
    view = finder.findRequiredView(source, R.id.actionbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fbp_sure_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four field references are cleared. The click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.titleTvMessage = null;
    target.fopPhoneEt = null;
    target.fopCodeEt = null;
    target.fopCodeTv = null;
  }
}
