/*
 * Connects OrderConfirmFragment's layout to its fields and its click handler for ButterKnife. bind
 * looks up each view id in source, casts the view to the field's type and stores it on target.
 * Eleven views also get a listener that forwards to target.onViewClicked, which tells them apart
 * by id. The fragment calls bind from onCreateView and unbind from onDestroyView, so the fields
 * are non-null only between those two calls.
 */
package com.evlavik.fresh.ui.fragment.shopcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

/**
 * The type bound lets this binder assign the package-private fields declared on
 * OrderConfirmFragment, and those of any subclass passed as target.
 */
public class OrderConfirmFragment$$ViewBinder<T extends OrderConfirmFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, and the quoted description names the
   * field or method in that error. Every id below must therefore exist in the inflated layout,
   * including ids that only carry a click handler.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target rather than view, so
    // reassigning view does not change what an earlier listener calls.
    View view;
    view = finder.findRequiredView(source, R.id.fmm_vp, "field 'mViewPager'");
    // castView checks the found view against the field's declared type. A layout whose fmm_vp is
    // not a ViewPager fails here, at bind time, instead of later.
    target.mViewPager = finder.castView(view, R.id.fmm_vp, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.fmm_stl, "field 'mSTabLayout'");
    target.mSTabLayout = finder.castView(view, R.id.fmm_stl, "field 'mSTabLayout'");
    view = finder.findRequiredView(source, R.id.title_tv_message, "field 'titleTvMessage'");
    target.titleTvMessage = finder.castView(view, R.id.title_tv_message, "field 'titleTvMessage'");
    view = finder.findRequiredView(source, R.id.ft_date_tv, "field 'ftDateTv'");
    target.ftDateTv = finder.castView(view, R.id.ft_date_tv, "field 'ftDateTv'");
    // The description names both a field and a method because this view is stored and also gets a
    // click listener.
    view = finder.findRequiredView(source, R.id.scf_address_tv, "field 'scfAddressTv' and method 'onViewClicked'");
    target.scfAddressTv = finder.castView(view, R.id.scf_address_tv, "field 'scfAddressTv'");
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick. Every listener in this method ends in the same onViewClicked, which branches on the
    // view id and then applies its own 1000 ms check on repeat taps.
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
    view = finder.findRequiredView(source, R.id.foc_top_left, "field 'focTopLeft'");
    target.focTopLeft = finder.castView(view, R.id.foc_top_left, "field 'focTopLeft'");
    // The id foc_address_tv is stored in the field focAddressRightTv. Field and id names differ
    // here, so search by id when editing the layout.
    view = finder.findRequiredView(source, R.id.foc_address_tv, "field 'focAddressRightTv' and method 'onViewClicked'");
    target.focAddressRightTv = finder.castView(view, R.id.foc_address_tv, "field 'focAddressRightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.foc_top_right, "field 'focTopRight'");
    target.focTopRight = finder.castView(view, R.id.foc_top_right, "field 'focTopRight'");
    view = finder.findRequiredView(source, R.id.fmo_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.fmo_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_show_all_item, "field 'tvShowAllItem'");
    target.tvShowAllItem = finder.castView(view, R.id.tv_show_all_item, "field 'tvShowAllItem'");
    // Taps are taken on the foc_show_all_item container. The tvShowAllItem label bound just above
    // only has its text and icon written.
    view = finder.findRequiredView(source, R.id.foc_show_all_item, "field 'mShowAllItemLL' and method 'onViewClicked'");
    target.mShowAllItemLL = finder.castView(view, R.id.foc_show_all_item, "field 'mShowAllItemLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.foc_compon_tv, "field 'focComponTv' and method 'onViewClicked'");
    target.focComponTv = finder.castView(view, R.id.foc_compon_tv, "field 'focComponTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.foc_all_money_tv, "field 'focAllMoneyTv'");
    target.focAllMoneyTv = finder.castView(view, R.id.foc_all_money_tv, "field 'focAllMoneyTv'");
    view = finder.findRequiredView(source, R.id.foc_gwd_price_tv, "field 'focGwdPriceTv'");
    target.focGwdPriceTv = finder.castView(view, R.id.foc_gwd_price_tv, "field 'focGwdPriceTv'");
    view = finder.findRequiredView(source, R.id.foc_gwd_ll, "field 'focGwdLl'");
    target.focGwdLl = finder.castView(view, R.id.foc_gwd_ll, "field 'focGwdLl'");
    view = finder.findRequiredView(source, R.id.foc_gwd_price_ll, "field 'focGwdPriceLl'");
    target.focGwdPriceLl = finder.castView(view, R.id.foc_gwd_price_ll, "field 'focGwdPriceLl'");
    view = finder.findRequiredView(source, R.id.foc_compon_price_tv, "field 'focComponPriceTv'");
    target.focComponPriceTv = finder.castView(view, R.id.foc_compon_price_tv, "field 'focComponPriceTv'");
    // gwdIv is both stored and clickable, because onViewClicked swaps its image each time needGwd
    // toggles.
    view = finder.findRequiredView(source, R.id.foc_gwd_iv, "field 'gwdIv' and method 'onViewClicked'");
    target.gwdIv = finder.castView(view, R.id.foc_gwd_iv, "field 'gwdIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.foc_compon_ll, "field 'focComponLl'");
    target.focComponLl = finder.castView(view, R.id.foc_compon_ll, "field 'focComponLl'");
    view = finder.findRequiredView(source, R.id.foc_yf_price_tv, "field 'focYfPriceTv'");
    target.focYfPriceTv = finder.castView(view, R.id.foc_yf_price_tv, "field 'focYfPriceTv'");
    view = finder.findRequiredView(source, R.id.foc_yf_ll, "field 'focYfLl'");
    target.focYfLl = finder.castView(view, R.id.foc_yf_ll, "field 'focYfLl'");
    view = finder.findRequiredView(source, R.id.ft_phone_tv, "field 'phoneTv' and method 'onViewClicked'");
    target.phoneTv = finder.castView(view, R.id.ft_phone_tv, "field 'phoneTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ft_money_tv, "field 'mPayMoneyTv'");
    target.mPayMoneyTv = finder.castView(view, R.id.ft_money_tv, "field 'mPayMoneyTv'");
    // The empty-address row, the filled address row and foc_address_tv all open the same address
    // chooser in onViewClicked.
    view = finder.findRequiredView(source, R.id.foc_address_empty_ll, "field 'focAddressEmptyLl' and method 'onViewClicked'");
    target.focAddressEmptyLl = finder.castView(view, R.id.foc_address_empty_ll, "field 'focAddressEmptyLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name_and_mobile, "field 'tvNameAndMobile'");
    target.tvNameAndMobile = finder.castView(view, R.id.tv_name_and_mobile, "field 'tvNameAndMobile'");
    view = finder.findRequiredView(source, R.id.tv_address_detail, "field 'tvAddressDetail'");
    target.tvAddressDetail = finder.castView(view, R.id.tv_address_detail, "field 'tvAddressDetail'");
    view = finder.findRequiredView(source, R.id.foc_address_ll, "field 'focAddressLl' and method 'onViewClicked'");
    target.focAddressLl = finder.castView(view, R.id.foc_address_ll, "field 'focAddressLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // actionbar_back and ft_sure_tv are looked up only to attach listeners. No field holds them,
    // which is why unbind has no line for them.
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

  /**
   * Only the fields are nulled; the listeners stay on the views. Any callback that can still run
   * after this must check the fields for null, as the address callback in the fragment does.
   */
  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mSTabLayout = null;
    target.titleTvMessage = null;
    target.ftDateTv = null;
    target.scfAddressTv = null;
    target.myAddressTv = null;
    target.focTopLeft = null;
    target.focAddressRightTv = null;
    target.focTopRight = null;
    target.recyclerView = null;
    target.tvShowAllItem = null;
    target.mShowAllItemLL = null;
    target.focComponTv = null;
    target.focAllMoneyTv = null;
    target.focGwdPriceTv = null;
    target.focGwdLl = null;
    target.focGwdPriceLl = null;
    target.focComponPriceTv = null;
    target.gwdIv = null;
    target.focComponLl = null;
    target.focYfPriceTv = null;
    target.focYfLl = null;
    target.phoneTv = null;
    target.mPayMoneyTv = null;
    target.focAddressEmptyLl = null;
    target.tvNameAndMobile = null;
    target.tvAddressDetail = null;
    target.focAddressLl = null;
  }
}
