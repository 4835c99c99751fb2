/*
 * Binds each order line item to a goods row showing image, name, quantity and prices, and can cap
 * how many rows the list shows. The cap is held in mIsShowOnlyCount and mCount and set through
 * setShowOnlyCount, or setShowOnlyThree for a cap of 3; setting it refreshes the list, and
 * getItemCount then reports the smaller of the data size and the cap.
 */
package com.evlavik.fresh.ui.activity.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.order.OrderGoodsListParam;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderGoodsListParam, BaseViewHolder> {

    public OrderGoodsAdapter() {
        super(R.layout.item_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsListParam item) {
        GlideUtils.showImg(helper.getView(R.id.iv_goods_img), item.goods.imgurl, 4);
        helper.setText(R.id.tv_goods_name, item.goods.name);
        // %d needs item.num to be an integral value; any other type makes String.format throw.
        helper.setText(R.id.tv_number, String.format("x %d", item.num));
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        // Both branches set the old-price visibility because row views are recycled; otherwise a
        // row reused after a coupon item would keep the struck-through price.
        if (!TextUtils.isEmpty(item.couponid)) {
            tvOldPrice.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_new_price, item.actPrice + "元/份");
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvOldPrice.setText(item.price + "元/份");
        } else {
            helper.setText(R.id.tv_new_price, item.actPrice + "元/份");
            tvOldPrice.setVisibility(View.GONE);
        }

    }

    private boolean mIsShowOnlyCount;
    private int mCount = 3;

    public void setShowOnlyThree(boolean isShowOnlyThree) {
        this.setShowOnlyCount(isShowOnlyThree, 3);
    }

    public void setShowOnlyCount(boolean isShowOnlyCount, int count) {
        this.mIsShowOnlyCount = isShowOnlyCount;
        this.mCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: with the cap on, mCount 3 and 5 items, 3 rows show; with 2 items, 2 rows show.
        // The data list itself is never trimmed.
        return mIsShowOnlyCount && super.getItemCount() > mCount ? mCount : super.getItemCount();
    }
}
