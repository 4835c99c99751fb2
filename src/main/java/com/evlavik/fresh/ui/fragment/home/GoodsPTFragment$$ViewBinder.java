/*
 * Binds the fragment's refresh layout, RecyclerView and title TextView from the inflated view by
 * resource id, and sends back-button clicks to onViewClicked. unbind clears the three view fields.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class GoodsPTFragment$$ViewBinder<T extends GoodsPTFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and castView casts to the field's type. The
    // quoted string names the member in that error message.
    view = finder.findRequiredView(source, R.id.fmo_refresh_lyt, "field 'refreshLyt'");
    target.refreshLyt = finder.castView(view, R.id.fmo_refresh_lyt, "field 'refreshLyt'");
    view = finder.findRequiredView(source, R.id.fmo_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fmo_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.actionbar_back, "method 'onViewClicked'");
    // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked applies its own
    // 1000 ms check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    }

  @Override
  public void unbind(T target) {
    // Only the view fields are nulled here; the click listener set in bind stays on the back view.
    target.refreshLyt = null;
    target.recyclerView = null;
    target.titleTvMessage = null;
    }
}
