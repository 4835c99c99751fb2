/*
 * Binds the shop-cart fragment's widgets by resource id and routes clicks to it. bind looks up
 * nine views, casts each to its field's type and stores it in the target. It also attaches
 * debouncing click listeners to four views, all of which call the same target.onViewClicked.
 * unbind clears those nine fields again.
 */
package com.evlavik.fresh.ui.fragment.shopcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class ShopCarFragment$$ViewBinder<T extends ShopCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fmo_refresh_lyt, "field 'refreshLyt'");
    target.refreshLyt = finder.castView(view, R.id.fmo_refresh_lyt, "field 'refreshLyt'");
    view = finder.findRequiredView(source, R.id.fmo_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fmo_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbarBack'");
    target.actionbarBack = finder.castView(view, R.id.actionbar_back, "field 'actionbarBack'");
    view = finder.findRequiredView(source, R.id.ft_name_tv, "field 'ftNameTv'");
    target.ftNameTv = finder.castView(view, R.id.ft_name_tv, "field 'ftNameTv'");
    view = finder.findRequiredView(source, R.id.ft_top_ll, "field 'ftTopLl'");
    target.ftTopLl = finder.castView(view, R.id.ft_top_ll, "field 'ftTopLl'");
    view = finder.findRequiredView(source, R.id.ft_money_tv, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.ft_money_tv, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.ft_choose_all_tv, "field 'chooseAllTv' and method 'onViewClicked'");
    target.chooseAllTv = finder.castView(view, R.id.ft_choose_all_tv, "field 'chooseAllTv'");
    // The choose-all view is both stored in a field and wired as a click source, so it is looked
    // up once and used for both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ft_bottom_ll, "field 'ftBottomLl'");
    target.ftBottomLl = finder.castView(view, R.id.ft_bottom_ll, "field 'ftBottomLl'");
    // These three views only forward clicks to onViewClicked and are never stored in fields.
    view = finder.findRequiredView(source, R.id.ft_choose_shop_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ft_delete_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ft_sure_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here. The click listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.refreshLyt = null;
    target.recyclerView = null;
    target.titleTvMessage = null;
    target.actionbarBack = null;
    target.ftNameTv = null;
    target.ftTopLl = null;
    target.moneyTv = null;
    target.chooseAllTv = null;
    target.ftBottomLl = null;
  }
}
