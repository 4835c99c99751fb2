/*
 * Binds goods into item_sort_goods rows showing a struck-through original price, the current
 * price, the name and an image. It registers the add-to-cart icon as a child click target, so the
 * host handles taps on it through the adapter's child click listener.
 */
package com.evlavik.fresh.ui.fragment.sort.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.sort.GoodsListResponseObject;

public class SortGoodsAdapter extends BaseQuickAdapter<GoodsListResponseObject.GoodsListBean, BaseViewHolder> {

    public SortGoodsAdapter() {
        super(R.layout.item_sort_goods);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsListResponseObject.GoodsListBean item) {
        //原价
        TextView oldPriceTv = helper.getView(R.id.tv_old_price);
        // setFlags replaces every paint flag, so anti-aliasing is added back alongside the
        // strike-through. Both flags are set on every bind.
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // For example, a costprice of 12.5 with a mainunit of 斤 shows as "12.5元/斤".
        oldPriceTv.setText(String.format("%s元/%s", item.costprice, item.mainunit));

        //新价格
        helper.setText(R.id.tv_new_price, String.format("%s元/%s", item.price, item.mainunit));
        //商品名称
        helper.setText(R.id.tv_goods_name, item.name);
        //商品图片
        ImageView iv = helper.getView(R.id.iv_goods_img);
        GlideUtils.showImg(iv, item.imgurl);

        helper.addOnClickListener(R.id.iv_add_cart);
    }
}
