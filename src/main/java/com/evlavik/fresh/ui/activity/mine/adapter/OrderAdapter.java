/*
 * Renders the order list. Each row shows the order number, a status label with the action buttons
 * that status allows, the time, a goods count and total, and a nested list of the order's
 * products. Button taps reach the host as child clicks, while a tap on a nested product calls the
 * onOrderChileClick listener with that order's id. A new OrderGoodsAdapter is created on every
 * bind of a row.
 */
package com.evlavik.fresh.ui.activity.mine.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.order.OrderListResponseParam;

public class OrderAdapter extends BaseQuickAdapter<OrderListResponseParam, BaseViewHolder> {
    /**
     * Optional listener; while it is null, taps on nested products do nothing.
     */
    private onOrderChileClick mOnOrderChileClick;

    public OrderAdapter(){
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponseParam item) {
        String statusName = "";
        helper.setText(R.id.tv_order_number, "订单号：" + item.id);
        // All six buttons are hidden first because rows are recycled. Each case then re-shows only
        // its own buttons, so an unlisted status such as 5 ends with no buttons and an empty
        // label.
        setBtnGone(helper);
        switch (item.status){
            //0: 待支付 1: 待备货(或待发货) 2: 待收货(或待取货) 3: 已完成 4:已取消 6:拼团待分享
            case 0:
                statusName = "待付款";
                helper.setGone(R.id.tv_cancel, true);
                helper.setGone(R.id.tv_pay, true);
                break;
            case 1:
                // sendType 0 picks the first label here and, in case 2, the pick button; any other
                // value picks the other label and button.
                statusName = item.sendType == 0 ? "待备货" : "待发货";
                helper.setGone(R.id.tv_cancel, true);
                break;
            case 2:
                if (item.sendType == 0){ //自提
                    statusName = "待取货";
                    helper.setGone(R.id.tv_pick, true);
                } else{ //物流
                    statusName = "待收货";
                    helper.setGone(R.id.tv_receiving, true);
                }
                break;
            case 3:
                statusName = "已完成";
                helper.setGone(R.id.tv_delete, true);
                break;
            case 4:
                statusName = "已取消";
                helper.setGone(R.id.tv_delete, true);
                break;
            case 6:
                statusName = "拼团，待分享";
                helper.setGone(R.id.tv_cancel, true);
                helper.setGone(R.id.tv_share, true);
                break;
        }
        helper.setText(R.id.tv_order_status, statusName);
        helper.setText(R.id.tv_order_time,item.ordertime);

        // The count is the full size of item.list, even though fewer products may be listed below.
        // For example, three products and money 25 give "共3件商品 合计：" followed by "¥25".
        SpanUtil.create().addForeColorSection("共" + item.list.size() + "件商品 合计：", mContext.getResources().getColor(R.color.black))
                .addRelSizeSection("¥" + item.money, 1.1f).showIn(helper.getView(R.id.tv_order_info));

        //商品集合
        RecyclerView mRecyclerGoods = helper.getView(R.id.recycler_goods);
        // Keeps the nested list from taking focus inside the outer row.
        mRecyclerGoods.setFocusable(false);
        OrderGoodsAdapter mAdapter = new OrderGoodsAdapter();
        mRecyclerGoods.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerGoods.setAdapter(mAdapter);
        mAdapter.setShowOnlyCount(true, 2); //只显示两个商品
        mAdapter.setNewData(item.list);
        //事件
        helper.addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_share)
                .addOnClickListener(R.id.tv_pick)
                .addOnClickListener(R.id.tv_receiving);

        // The listener captures this row's item, so a tap on any of its products opens that
        // order's detail by id.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnOrderChileClick != null) mOnOrderChileClick.startOrderDetail(item.id);
            }
        });

    }

    private void setBtnGone(BaseViewHolder helper){
        helper.setGone(R.id.tv_cancel, false);
        helper.setGone(R.id.tv_delete, false);
        helper.setGone(R.id.tv_pay, false);
        helper.setGone(R.id.tv_share, false);
        helper.setGone(R.id.tv_pick, false);
        helper.setGone(R.id.tv_receiving, false);
    }

    /**
     * Callback used to open an order's detail from a tap on one of its nested products.
     */
    public interface onOrderChileClick{
        void startOrderDetail(String orderId);
    }

    public void setOnOrderChileClick(onOrderChileClick OrderChileClick){
        mOnOrderChileClick = OrderChileClick;
    }
}
