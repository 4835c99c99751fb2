/*
 * Connects a GoodsSearchFragment to its inflated layout. bind looks up nine required views by
 * resource id, casts each to its field's type and stores it on the target. It then attaches click
 * listeners to three more views, and all three forward to the target's onViewClicked. unbind
 * clears only the nine view fields, so the listeners stay on the views themselves.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.common.view.ClearEditText;
import com.evlavik.common.view.XRefreshLayout;
import com.evlavik.fresh.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsSearchFragment$$ViewBinder<T extends com.evlavik.fresh.ui.fragment.home.GoodsSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One holder is reused for every lookup, and each lookup overwrites it before the cast that
    // follows, so each find-and-cast pair must stay together and in this order.
    View view;
    // findRequiredView fails when the id is not found in source, and the quoted text names the
    // field in that failure message. castView reports a wrong view type the same way.
    view = finder.findRequiredView(source, R.id.fmo_refresh_lyt, "field 'refreshLyt'");
    target.refreshLyt = (XRefreshLayout) finder.castView(view, R.id.fmo_refresh_lyt, "field 'refreshLyt'");
    view = finder.findRequiredView(source, R.id.fmo_recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.fmo_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fns_recyclerView, "field 'mFlowLayout'");
    target.mFlowLayout = (TagFlowLayout) finder.castView(view, R.id.fns_recyclerView, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.fh_search_et, "field 'searchEt'");
    target.searchEt = (ClearEditText) finder.castView(view, R.id.fh_search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.fns_history_ll, "field 'fnsHistoryLl'");
    target.fnsHistoryLl = (LinearLayout) finder.castView(view, R.id.fns_history_ll, "field 'fnsHistoryLl'");
    view = finder.findRequiredView(source, R.id.fns_goods_num_tv, "field 'goodsNumTv'");
    target.goodsNumTv = (TextView) finder.castView(view, R.id.fns_goods_num_tv, "field 'goodsNumTv'");
    view = finder.findRequiredView(source, R.id.fgn_car_iv, "field 'mIvShoppingCart'");
    target.mIvShoppingCart = (ImageView) finder.castView(view, R.id.fgn_car_iv, "field 'mIvShoppingCart'");
    view = finder.findRequiredView(source, R.id.fgn_num_tv, "field 'fgnNumTv'");
    target.fgnNumTv = (TextView) finder.castView(view, R.id.fgn_num_tv, "field 'fgnNumTv'");
    view = finder.findRequiredView(source, R.id.fgn_main_ll, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = (RelativeLayout) finder.castView(view, R.id.fgn_main_ll, "field 'mCoordinatorLayout'");
    // The back image, the cancel text and the delete icon share one handler, and the fragment
    // tells them apart by view id. DebouncingOnClickListener drops rapid repeat clicks, on top of
    // the fragment's own one-second guard for the same view.
    view = finder.findRequiredView(source, R.id.fb_back_img, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fh_cancel_tv, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fns_delete_iv, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls each bound view so the fragment keeps no view references after its view is destroyed.
    // The three click targets have no field, so nothing is cleared for them here.
    target.refreshLyt = null;
    target.recyclerView = null;
    target.mFlowLayout = null;
    target.searchEt = null;
    target.fnsHistoryLl = null;
    target.goodsNumTv = null;
    target.mIvShoppingCart = null;
    target.fgnNumTv = null;
    target.mCoordinatorLayout = null;
  }
}
