/*
 * Connects the fragment's layout to its fields and click handling. bind looks up each view by id
 * in source, casts it to the field's type and stores it on target, and five of those views get a
 * click listener that forwards to target.onViewClicked. unbind later nulls the stored fields, so
 * it must follow bind on the same target. The ids here must match the @Bind and @OnClick
 * annotations in GoodsConfirmPtFragment.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

public class GoodsConfirmPtFragment$$ViewBinder<T extends GoodsConfirmPtFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is stored or given its listener before
    // the next lookup replaces it.
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // in that error, so a layout missing any of these ids cannot bind at all.
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.ft_date_tv, "field 'ftDateTv'");
    target.ftDateTv = finder.castView(view, R.id.ft_date_tv, "field 'ftDateTv'");
    // The description names both the field and the method because this view is stored and also
    // wired for clicks.
    view = finder.findRequiredView(source, R.id.scf_address_tv, "field 'shopNmaeTv' and method 'onViewClicked'");
    target.shopNmaeTv = finder.castView(view, R.id.scf_address_tv, "field 'shopNmaeTv'");
    // ButterKnife's DebouncingOnClickListener filters clicks first, and the fragment's own
    // one-second check in onViewClicked applies after that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ft_phone_tv, "field 'ftPhoneTv' and method 'onViewClicked'");
    target.ftPhoneTv = finder.castView(view, R.id.ft_phone_tv, "field 'ftPhoneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scf_my_address_tv, "field 'myAddressTv' and method 'onViewClicked'");
    target.myAddressTv = finder.castView(view, R.id.scf_my_address_tv, "field 'myAddressTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_name_tv, "field 'itemNameTv'");
    target.itemNameTv = finder.castView(view, R.id.item_name_tv, "field 'itemNameTv'");
    view = finder.findRequiredView(source, R.id.item_price_tv, "field 'itemPriceTv'");
    target.itemPriceTv = finder.castView(view, R.id.item_price_tv, "field 'itemPriceTv'");
    view = finder.findRequiredView(source, R.id.item_num_tv, "field 'itemNumTv'");
    target.itemNumTv = finder.castView(view, R.id.item_num_tv, "field 'itemNumTv'");
    view = finder.findRequiredView(source, R.id.ft_money_tv, "field 'allMoneyTv'");
    target.allMoneyTv = finder.castView(view, R.id.ft_money_tv, "field 'allMoneyTv'");
    view = finder.findRequiredView(source, R.id.item_head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.item_head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.fgc_money_tv, "field 'fgcMoneyTv'");
    target.fgcMoneyTv = finder.castView(view, R.id.fgc_money_tv, "field 'fgcMoneyTv'");
    view = finder.findRequiredView(source, R.id.item_price_type_tv, "field 'mTypeTv'");
    target.mTypeTv = finder.castView(view, R.id.item_price_type_tv, "field 'mTypeTv'");
    // The back button and the confirm button get listeners only; no field keeps them.
    view = finder.findRequiredView(source, R.id.actionbar_back, "method 'onViewClicked'");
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

  @Override
  public void unbind(T target) {
    target.titleTvMessage = null;
    target.ftDateTv = null;
    target.shopNmaeTv = null;
    target.ftPhoneTv = null;
    target.myAddressTv = null;
    target.itemNameTv = null;
    target.itemPriceTv = null;
    target.itemNumTv = null;
    target.allMoneyTv = null;
    target.headImg = null;
    target.fgcMoneyTv = null;
    target.mTypeTv = null;
  }
}
