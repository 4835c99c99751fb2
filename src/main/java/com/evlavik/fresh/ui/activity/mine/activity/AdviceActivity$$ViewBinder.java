/*
 * Connects AdviceActivity to its inflated layout. bind looks up the content EditText and the
 * submit button by id and stores the EditText in the activity's field. It routes button clicks to
 * submitClick through ButterKnife's debouncing listener, and unbind clears the stored field.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class AdviceActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.mine.activity.AdviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if et_content is absent from the layout,
    // so binding cannot finish without it.
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listener stays attached to the button view.
    target.mEtContent = null;
  }
}
