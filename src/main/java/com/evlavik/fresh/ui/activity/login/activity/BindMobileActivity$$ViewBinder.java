/*
 * Wires BindMobileActivity's layout to the activity. bind looks up each view by id and stores the
 * title, the code button and the two input views in the target's fields. It also attaches
 * debounced click listeners that call codeClick, backClick and bindClick. unbind clears the four
 * stored fields, so it belongs after bind, once the views are no longer used.
 */
package com.evlavik.fresh.ui.activity.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class BindMobileActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.login.activity.BindMobileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is missing, and castView
    // fails if the view is not of the field's type, so a layout mismatch shows up at bind time.
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'mTitleTvMessage'");
    target.mTitleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'mTitleTvMessage'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'codeClick'");
    target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
    // Taps that follow the first one too quickly are dropped by the debouncing listener before
    // codeClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.codeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'");
    target.mEtMobile = finder.castView(view, R.id.et_mobile, "field 'mEtMobile'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    // Back and bind are method-only bindings: no field is set, which is why unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.actionbar_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bind, "method 'bindClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.bindClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleTvMessage = null;
    target.mTvCode = null;
    target.mEtMobile = null;
    target.mEtCode = null;
  }
}
