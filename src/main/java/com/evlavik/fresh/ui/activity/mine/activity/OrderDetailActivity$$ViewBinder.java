/*
 * Wires the order-detail layout's views into the fields of an OrderDetailActivity and routes its
 * clickable views to the activity's handler methods. bind looks up each view by resource id in the
 * given source, casts it to the field's declared type, stores it on the target, and attaches a
 * debouncing click listener where a handler exists. unbind sets the same 42 fields back to null in
 * the same order. The two lists have to be kept in step whenever a field is added to or removed
 * from the activity.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

/**
 * T is bounded by OrderDetailActivity so one binder serves that class and its subclasses. It
 * writes the target's fields directly, which only compiles because those fields in the activity
 * are package-visible rather than private.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, and target is the object whose fields are assigned.
   * For an activity binding both are the activity, but passing them separately lets the same code
   * fill an object other than the view container.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each click listener captures target, not view, so
    // reassigning view later does not change which handler a listener calls.
    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing from the inflated
    // layout, so a layout mismatch fails at bind time instead of as a later null. The quoted text
    // only feeds that error message.
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    // castView casts to the field's declared type, here RecyclerView. A layout view of an
    // incompatible class fails at this point with the same field description.
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.tv_show_all_item, "field 'mTvShowAllItem'");
    target.mTvShowAllItem = finder.castView(view, R.id.tv_show_all_item, "field 'mTvShowAllItem'");
    // The description names both the field and the click method, so a missing view reports both
    // bindings that depend on it.
    view = finder.findRequiredView(source, R.id.ll_show_all_item, "field 'mLlShowAllItem' and method 'showAllClick'");
    target.mLlShowAllItem = finder.castView(view, R.id.ll_show_all_item, "field 'mLlShowAllItem'");
    // DebouncingOnClickListener passes a click to doClick only while clicks are enabled and
    // re-enables them on a later main-thread pass. A rapid double tap therefore toggles the list
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pick_time, "field 'mTvPickTime'");
    target.mTvPickTime = finder.castView(view, R.id.tv_pick_time, "field 'mTvPickTime'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    // Tapping the store phone number reaches callClick, which checks the call permission before
    // dialing.
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile' and method 'callClick'");
    target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    // Tapping the address text reaches locationClick, which opens the map for the store.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'locationClick'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    // The coupon, bag, total, payment type, time, order id and status views bound below have no
    // handlers. The activity only fills them or shows and hides them.
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon'");
    target.mTvCoupon = finder.castView(view, R.id.tv_coupon, "field 'mTvCoupon'");
    view = finder.findRequiredView(source, R.id.tv_page, "field 'mTvPage'");
    target.mTvPage = finder.castView(view, R.id.tv_page, "field 'mTvPage'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'mTvAllMoney'");
    target.mTvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'mTvAllMoney'");
    view = finder.findRequiredView(source, R.id.tv_all_money_info, "field 'mTvAllMoneyInfo'");
    target.mTvAllMoneyInfo = finder.castView(view, R.id.tv_all_money_info, "field 'mTvAllMoneyInfo'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
    target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'");
    view = finder.findRequiredView(source, R.id.tv_act_pick_time, "field 'mTvActPickTime'");
    target.mTvActPickTime = finder.castView(view, R.id.tv_act_pick_time, "field 'mTvActPickTime'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.ll_page, "field 'mLlPage'");
    target.mLlPage = finder.castView(view, R.id.ll_page, "field 'mLlPage'");
    view = finder.findRequiredView(source, R.id.ll_pay_type, "field 'mLlPayType'");
    target.mLlPayType = finder.castView(view, R.id.ll_pay_type, "field 'mLlPayType'");
    view = finder.findRequiredView(source, R.id.ll_act_time, "field 'mLlActTime'");
    target.mLlActTime = finder.castView(view, R.id.ll_act_time, "field 'mLlActTime'");
    view = finder.findRequiredView(source, R.id.ll_order_id, "field 'mLlOrderId'");
    target.mLlOrderId = finder.castView(view, R.id.ll_order_id, "field 'mLlOrderId'");
    view = finder.findRequiredView(source, R.id.ll_create_time, "field 'mLlCreateTime'");
    target.mLlCreateTime = finder.castView(view, R.id.ll_create_time, "field 'mLlCreateTime'");
    // The view with id tv_wait_get is stored in the field mTvCancel. The id and field names
    // differ, so a search for one name finds only that side of the binding.
    view = finder.findRequiredView(source, R.id.tv_wait_get, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.tv_wait_get, "field 'mTvCancel'");
    // Unlike the handlers above, onViewClicked receives the clicked view. Seven ids share it, and
    // the activity tells them apart with view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = finder.castView(view, R.id.tv_pay, "field 'mTvPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
    target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pick, "field 'mTvPick' and method 'onViewClicked'");
    target.mTvPick = finder.castView(view, R.id.tv_pick, "field 'mTvPick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_receiving, "field 'mTvReceiving' and method 'onViewClicked'");
    target.mTvReceiving = finder.castView(view, R.id.tv_receiving, "field 'mTvReceiving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_see_detail, "field 'mTvSeeDetail' and method 'onViewClicked'");
    target.mTvSeeDetail = finder.castView(view, R.id.tv_see_detail, "field 'mTvSeeDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the end have no click handler. They make up the settlement, pickup,
    // delivery and express sections that the activity fills and toggles.
    view = finder.findRequiredView(source, R.id.tv_act_pay, "field 'mTvActPay'");
    target.mTvActPay = finder.castView(view, R.id.tv_act_pay, "field 'mTvActPay'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange'");
    target.mTvChange = finder.castView(view, R.id.tv_change, "field 'mTvChange'");
    view = finder.findRequiredView(source, R.id.tv_all_act_money, "field 'mTvAllActMoney'");
    target.mTvAllActMoney = finder.castView(view, R.id.tv_all_act_money, "field 'mTvAllActMoney'");
    view = finder.findRequiredView(source, R.id.ll_success, "field 'mLlSuccess'");
    target.mLlSuccess = finder.castView(view, R.id.ll_success, "field 'mLlSuccess'");
    view = finder.findRequiredView(source, R.id.ll_all_money, "field 'mLlAllMoney'");
    target.mLlAllMoney = finder.castView(view, R.id.ll_all_money, "field 'mLlAllMoney'");
    view = finder.findRequiredView(source, R.id.ll_pick, "field 'mLlPick'");
    target.mLlPick = finder.castView(view, R.id.ll_pick, "field 'mLlPick'");
    view = finder.findRequiredView(source, R.id.ll_receive, "field 'mLlReceive'");
    target.mLlReceive = finder.castView(view, R.id.ll_receive, "field 'mLlReceive'");
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'mTvLogistics'");
    target.mTvLogistics = finder.castView(view, R.id.tv_logistics, "field 'mTvLogistics'");
    view = finder.findRequiredView(source, R.id.tv_receive_name, "field 'mTvReceiveName'");
    target.mTvReceiveName = finder.castView(view, R.id.tv_receive_name, "field 'mTvReceiveName'");
    view = finder.findRequiredView(source, R.id.tv_receive_mobile, "field 'mTvReceiveMobile'");
    target.mTvReceiveMobile = finder.castView(view, R.id.tv_receive_mobile, "field 'mTvReceiveMobile'");
    view = finder.findRequiredView(source, R.id.tv_receive_address, "field 'mTvReceiveAddress'");
    target.mTvReceiveAddress = finder.castView(view, R.id.tv_receive_address, "field 'mTvReceiveAddress'");
    view = finder.findRequiredView(source, R.id.tv_act_pick_info, "field 'mTvActPickInfo'");
    target.mTvActPickInfo = finder.castView(view, R.id.tv_act_pick_info, "field 'mTvActPickInfo'");
    view = finder.findRequiredView(source, R.id.tv_express, "field 'mTvExpress'");
    target.mTvExpress = finder.castView(view, R.id.tv_express, "field 'mTvExpress'");
    view = finder.findRequiredView(source, R.id.ll_express, "field 'mLlExpress'");
    target.mLlExpress = finder.castView(view, R.id.ll_express, "field 'mLlExpress'");
  }

  /**
   * Only the field references are cleared. Any use of one of these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.mRecycler = null;
    target.mTvShowAllItem = null;
    target.mLlShowAllItem = null;
    target.mTvPickTime = null;
    target.mTvShopName = null;
    target.mTvMobile = null;
    target.mTvAddress = null;
    target.mTvCoupon = null;
    target.mTvPage = null;
    target.mTvAllMoney = null;
    target.mTvAllMoneyInfo = null;
    target.mTvPayType = null;
    target.mTvActPickTime = null;
    target.mTvOrderId = null;
    target.mTvStatus = null;
    target.mTvCreateTime = null;
    target.mLlPage = null;
    target.mLlPayType = null;
    target.mLlActTime = null;
    target.mLlOrderId = null;
    target.mLlCreateTime = null;
    target.mTvCancel = null;
    target.mTvDelete = null;
    target.mTvPay = null;
    target.mTvShare = null;
    target.mTvPick = null;
    target.mTvReceiving = null;
    target.mTvSeeDetail = null;
    target.mTvActPay = null;
    target.mTvChange = null;
    target.mTvAllActMoney = null;
    target.mLlSuccess = null;
    target.mLlAllMoney = null;
    target.mLlPick = null;
    target.mLlReceive = null;
    target.mTvLogistics = null;
    target.mTvReceiveName = null;
    target.mTvReceiveMobile = null;
    target.mTvReceiveAddress = null;
    target.mTvActPickInfo = null;
    target.mTvExpress = null;
    target.mLlExpress = null;
  }
}
