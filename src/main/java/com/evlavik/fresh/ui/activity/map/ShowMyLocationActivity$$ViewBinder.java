/*
 * Connects the shop-picking map screen's views to its activity. bind looks up six required views
 * by id in the source, casts each one and stores it in the matching activity field. Three of those
 * views also get click listeners that all call onViewClicked on the target. unbind clears the same
 * six fields.
 */
package com.evlavik.fresh.ui.activity.map;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class ShowMyLocationActivity$$ViewBinder<T extends ShowMyLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description naming the field, which ButterKnife puts in the error it
    // raises when the id is missing from the source; castView then casts to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.fh_recyclerView_type, "field 'recyclerViewType'");
    target.recyclerViewType = finder.castView(view, R.id.fh_recyclerView_type, "field 'recyclerViewType'");
    view = finder.findRequiredView(source, R.id.fh_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fh_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'");
    // The listener goes on the same view just stored in the field. The debouncing base class drops
    // clicks that arrive in quick succession, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbarBack' and method 'onViewClicked'");
    target.actionbarBack = finder.castView(view, R.id.actionbar_back, "field 'actionbarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here.
    target.recyclerViewType = null;
    target.recyclerView = null;
    target.titleTvMessage = null;
    target.titleRight = null;
    target.actionbarBack = null;
    target.titleLeft = null;
  }
}
