/*
 * Connects FAQActivity to its layout by finding the recycler view by id, failing if it is absent,
 * and casting it into mRecycler; unbind clears that field.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evlavik.fresh.R;

public class FAQActivity$$ViewBinder<T extends com.evlavik.fresh.ui.activity.mine.activity.FAQActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.mRecycler = null;
  }
}
