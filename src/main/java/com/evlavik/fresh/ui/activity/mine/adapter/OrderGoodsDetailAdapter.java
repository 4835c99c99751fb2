/*
 * Fills one row per order detail entry, showing the ordered and the actual quantity and price side
 * by side, with each quantity followed by the goods unit.
 */
package com.evlavik.fresh.ui.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.order.OrderGoodsDetailResponseObject;

public class OrderGoodsDetailAdapter extends BaseQuickAdapter<OrderGoodsDetailResponseObject.DataBean, BaseViewHolder> {

    public OrderGoodsDetailAdapter() {
        super(R.layout.item_order_good_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsDetailResponseObject.DataBean item) {
        GlideUtils.showImg(helper.getView(R.id.iv_goods_img), item.goodsImg);
        helper.setText(R.id.tv_goods_name, item.goodsName);
        // The unit is appended with no separator, so num 2 and unit "kg" show "2kg"; a null unit
        // shows as the text "null".
        helper.setText(R.id.tv_weight, item.num + item.goodsSecunit);
        helper.setText(R.id.tv_price, item.price);
        helper.setText(R.id.tv_act_weight, item.actnum + item.goodsSecunit);
        helper.setText(R.id.tv_act_price, item.actprice);
    }
}
