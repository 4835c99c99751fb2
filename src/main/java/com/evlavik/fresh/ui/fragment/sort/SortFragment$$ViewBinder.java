/*
 * Connects SortFragment's annotated view fields to the views in its layout. bind looks up each id
 * in source through the finder, casts the view to the field's type, assigns it to the target, and
 * attaches the refresh click handler. unbind sets each of the ten fields back to null so the
 * fragment stops holding views. bind must run once the layout exists, and unbind only after bind.
 */
package com.evlavik.fresh.ui.fragment.sort;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class SortFragment$$ViewBinder<T extends com.evlavik.fresh.ui.fragment.sort.SortFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup throws when the id is absent and quotes the description string, so a
    // layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.actionbar_back, "field 'actionbarBack'");
    target.actionbarBack = finder.castView(view, R.id.actionbar_back, "field 'actionbarBack'");
    view = finder.findRequiredView(source, R.id.recycler_sort, "field 'mRecyclerSort'");
    target.mRecyclerSort = finder.castView(view, R.id.recycler_sort, "field 'mRecyclerSort'");
    view = finder.findRequiredView(source, R.id.tabLayout_sort, "field 'mTabLayoutSort'");
    target.mTabLayoutSort = finder.castView(view, R.id.tabLayout_sort, "field 'mTabLayoutSort'");
    view = finder.findRequiredView(source, R.id.rl_goods, "field 'mRlGoods'");
    target.mRlGoods = finder.castView(view, R.id.rl_goods, "field 'mRlGoods'");
    view = finder.findRequiredView(source, R.id.iv_cart, "field 'mIvCart'");
    target.mIvCart = finder.castView(view, R.id.iv_cart, "field 'mIvCart'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'");
    target.mTvEmpty = finder.castView(view, R.id.tv_empty, "field 'mTvEmpty'");
    // The description names both the field and the method because this one view serves both: the
    // same view object is cast for the field and then given the listener.
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'refreshClick'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps on
    // refresh reach refreshClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.refreshClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
    view = finder.findRequiredView(source, R.id.tv_go_see, "field 'mTvGoSee'");
    target.mTvGoSee = finder.castView(view, R.id.tv_go_see, "field 'mTvGoSee'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the view.
    target.titleTvMessage = null;
    target.actionbarBack = null;
    target.mRecyclerSort = null;
    target.mTabLayoutSort = null;
    target.mRlGoods = null;
    target.mIvCart = null;
    target.mTvEmpty = null;
    target.mTvRefresh = null;
    target.mLlEmpty = null;
    target.mTvGoSee = null;
  }
}
