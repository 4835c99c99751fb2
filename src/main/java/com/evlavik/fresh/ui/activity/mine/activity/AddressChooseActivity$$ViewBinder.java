/*
 * Wires a debounced click on the address chooser's add row to addClick; no fields are bound, so
 * unbind has nothing to clear.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class AddressChooseActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.mine.activity.AddressChooseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails if the inflated layout lacks this add row id.
    view = finder.findRequiredView(source, R.id.ll_add, "method 'addClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
