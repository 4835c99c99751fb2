/*
 * Fills the fragment's view fields by resource ID and sends clicks on the cart icon and back
 * button to onViewClicked. bind must run once the layout exists, because findRequiredView fails
 * for any ID missing from source. unbind clears the fields afterwards.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.fresh.R;

public class GoodsNormalFragment$$ViewBinder<T extends GoodsNormalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fmo_refresh_lyt, "field 'refreshLyt'");
    target.refreshLyt = finder.castView(view, R.id.fmo_refresh_lyt, "field 'refreshLyt'");
    view = finder.findRequiredView(source, R.id.fmo_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fmo_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    // The cart icon is both stored in a field and given a click listener, so its description
    // string names both uses.
    view = finder.findRequiredView(source, R.id.fgn_car_iv, "field 'mIvShoppingCart' and method 'onViewClicked'");
    target.mIvShoppingCart = finder.castView(view, R.id.fgn_car_iv, "field 'mIvShoppingCart'");
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which also
    // applies its own one-second check for the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fgn_num_tv, "field 'fgnNumTv'");
    target.fgnNumTv = finder.castView(view, R.id.fgn_num_tv, "field 'fgnNumTv'");
    view = finder.findRequiredView(source, R.id.fgn_main_ll, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.fgn_main_ll, "field 'mCoordinatorLayout'");
    // The back button only gets a listener and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.actionbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the six fields leaves the fragment holding no views once its view hierarchy is gone.
    // The listeners stay attached to the views themselves.
    target.refreshLyt = null;
    target.recyclerView = null;
    target.titleTvMessage = null;
    target.mIvShoppingCart = null;
    target.fgnNumTv = null;
    target.mCoordinatorLayout = null;
  }
}
