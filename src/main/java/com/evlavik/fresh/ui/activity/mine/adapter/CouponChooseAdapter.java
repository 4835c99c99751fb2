/*
 * Renders the coupons offered for a choice, marking the one whose id equals the constructor's id.
 */
package com.evlavik.fresh.ui.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.shopcar.CouponInfoResponseParam;

public class CouponChooseAdapter extends BaseQuickAdapter<CouponInfoResponseParam, BaseViewHolder> {
    private String mId;


    public CouponChooseAdapter(String id){
        super(R.layout.item_coupon_choose);
        mId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfoResponseParam item) {
        helper.setText(R.id.tv_money, "¥" + item.getPrice());
        helper.setText(R.id.tv_info, "满" + item.getFullmoney() + "元使用");
        helper.setText(R.id.tv_title, item.getTitile());
        // Start and end go on two lines, split after "至".
        helper.setText(R.id.tv_time, item.getStart() + "至\n" + item.getEnd() + "使用");
        helper.setText(R.id.tv_content, "限品类：全场“" + item.getInfo() + "”使用");
        // tv_btn is visible only on the coupon matching mId and gone on all others.
        helper.setGone(R.id.tv_btn, item.getId().equals(mId));
    }
}
