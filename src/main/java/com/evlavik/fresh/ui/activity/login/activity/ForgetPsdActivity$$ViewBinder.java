/*
 * Connects ForgetPsdActivity's layout to its fields and handlers. bind finds each view by id, then
 * casts and stores the mobile, code, code-button and two password views. It gives the code button,
 * the submit button and the back icon debounced listeners that call codeClick, registerClick and
 * backClick. unbind clears the five stored fields once the views are no longer needed.
 */
package com.evlavik.fresh.ui.activity.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class ForgetPsdActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.login.activity.ForgetPsdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with its description if the id is absent from the layout, and each cast
    // fails on a wrong view type, so every listed view is required.
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'");
    target.mEtMobile = finder.castView(view, R.id.et_mobile, "field 'mEtMobile'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'codeClick'");
    target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
    // Taps that follow the first one too quickly are ignored by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.codeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_psd, "field 'mEtPsd'");
    target.mEtPsd = finder.castView(view, R.id.et_psd, "field 'mEtPsd'");
    view = finder.findRequiredView(source, R.id.et_psd_again, "field 'mEtPsdAgain'");
    target.mEtPsdAgain = finder.castView(view, R.id.et_psd_again, "field 'mEtPsdAgain'");
    // The submit button gets a listener only, with no field, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'registerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.registerClick();
      }
    });
    // The back icon is likewise listener-only.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtMobile = null;
    target.mEtCode = null;
    target.mTvCode = null;
    target.mEtPsd = null;
    target.mEtPsdAgain = null;
  }
}
