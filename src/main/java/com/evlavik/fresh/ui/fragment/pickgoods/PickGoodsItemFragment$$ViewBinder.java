/*
 * Connects an item page to its layout. For each of thirteen ids, it finds the required view in the
 * source and casts it into the matching field. For the phone, go-see and refresh views, it also
 * installs a click listener that calls back into the fragment. unbind sets all thirteen fields to
 * null, so the fragment holds no views after it is unbound.
 */
package com.evlavik.fresh.ui.fragment.pickgoods;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class PickGoodsItemFragment$$ViewBinder<T extends PickGoodsItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'mIvCode'");
    target.mIvCode = finder.castView(view, R.id.iv_code, "field 'mIvCode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    // The description names both the field and the click method, so a lookup failure for this id
    // points at both.
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile' and method 'mobileClick'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobileClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'mCardView'");
    target.mCardView = finder.castView(view, R.id.cardView, "field 'mCardView'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'mRlContent'");
    target.mRlContent = finder.castView(view, R.id.rl_content, "field 'mRlContent'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'");
    target.mTvEmpty = finder.castView(view, R.id.tv_empty, "field 'mTvEmpty'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
    view = finder.findRequiredView(source, R.id.tv_go_see, "field 'mTvGoSee' and method 'onViewClicked'");
    target.mTvGoSee = finder.castView(view, R.id.tv_go_see, "field 'mTvGoSee'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = finder.castView(view, R.id.tv_refresh, "field 'mTvRefresh'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same thirteen fields that bind assigned; the click listeners are left on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvTime = null;
    target.mIvCode = null;
    target.mTvCode = null;
    target.mTvNumber = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mCardView = null;
    target.mTvLocation = null;
    target.mRlContent = null;
    target.mTvEmpty = null;
    target.mLlEmpty = null;
    target.mTvGoSee = null;
    target.mTvRefresh = null;
  }
}
