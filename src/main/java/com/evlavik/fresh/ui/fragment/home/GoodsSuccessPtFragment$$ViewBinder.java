/*
 * Binds GoodsSuccessPtFragment's view fields and click handler to the views inside a given source,
 * and releases them again. bind finds each id with findRequiredView, casts the view to the field's
 * type with castView and stores it on the target. It then gives the back and friend buttons
 * debouncing listeners, and both forward to target.onViewClicked. unbind sets the same eleven
 * fields back to null and does not remove the click listeners from the views. bind must run before
 * the target reads any of these fields.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class GoodsSuccessPtFragment$$ViewBinder<T extends GoodsSuccessPtFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field so a failed lookup can say which one it was.
    // findRequiredView is the required lookup, so an absent id fails here instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.fmo_refresh_lyt, "field 'refreshLyt'");
    target.refreshLyt = finder.castView(view, R.id.fmo_refresh_lyt, "field 'refreshLyt'");
    view = finder.findRequiredView(source, R.id.fmo_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fmo_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.fgsp_head_iv, "field 'fgspHeadIv'");
    target.fgspHeadIv = finder.castView(view, R.id.fgsp_head_iv, "field 'fgspHeadIv'");
    view = finder.findRequiredView(source, R.id.fgsp_name_tv, "field 'fgspNameTv'");
    target.fgspNameTv = finder.castView(view, R.id.fgsp_name_tv, "field 'fgspNameTv'");
    view = finder.findRequiredView(source, R.id.fgsp_type_tv, "field 'fgspTypeTv'");
    target.fgspTypeTv = finder.castView(view, R.id.fgsp_type_tv, "field 'fgspTypeTv'");
    view = finder.findRequiredView(source, R.id.fgsp_now_money_tv, "field 'fgspNowMoneyTv'");
    target.fgspNowMoneyTv = finder.castView(view, R.id.fgsp_now_money_tv, "field 'fgspNowMoneyTv'");
    view = finder.findRequiredView(source, R.id.fgsp_old_money_tv, "field 'fgspOldMoneyTv'");
    target.fgspOldMoneyTv = finder.castView(view, R.id.fgsp_old_money_tv, "field 'fgspOldMoneyTv'");
    view = finder.findRequiredView(source, R.id.fgsp_add_view, "field 'addView'");
    target.addView = finder.castView(view, R.id.fgsp_add_view, "field 'addView'");
    view = finder.findRequiredView(source, R.id.fgsp_more_ll, "field 'moreLl'");
    target.moreLl = finder.castView(view, R.id.fgsp_more_ll, "field 'moreLl'");
    view = finder.findRequiredView(source, R.id.fgp_scroll, "field 'mNestedScrollView'");
    target.mNestedScrollView = finder.castView(view, R.id.fgp_scroll, "field 'mNestedScrollView'");
    view = finder.findRequiredView(source, R.id.actionbar_back, "method 'onViewClicked'");
    // Both buttons call the same onViewClicked, which tells them apart by view id.
    // DebouncingOnClickListener also suppresses rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fgsp_friend_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are cleared. The fragment reaches this through ButterKnife.unbind in
    // onDestroyView.
    target.refreshLyt = null;
    target.recyclerView = null;
    target.titleTvMessage = null;
    target.fgspHeadIv = null;
    target.fgspNameTv = null;
    target.fgspTypeTv = null;
    target.fgspNowMoneyTv = null;
    target.fgspOldMoneyTv = null;
    target.addView = null;
    target.moreLl = null;
    target.mNestedScrollView = null;
  }
}
