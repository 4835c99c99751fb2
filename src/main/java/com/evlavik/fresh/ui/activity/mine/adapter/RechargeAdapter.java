/*
 * Renders recharge amount options as tiles, one per entry. The chosen tile gets a filled
 * background and white text, and the others get an outlined background with a black amount and a
 * green bonus. Each tile shows the top-up amount and the bonus amount, both passed through
 * UIUtil.replace.
 */
package com.evlavik.fresh.ui.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.mine.MoneyRechargeResponseObject;
import com.evlavik.fresh.util.UIUtil;

public class RechargeAdapter extends BaseQuickAdapter<MoneyRechargeResponseObject.DataListBean, BaseViewHolder> {

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyRechargeResponseObject.DataListBean item) {
        // Every style is set in both branches because holders are reused. Selection is read only
        // from item.isChoose, so a change shows only after the adapter rebinds the row.
        if (item.isChoose) {
            helper.setBackgroundRes(R.id.ll_money, R.mipmap.bg_czje);
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_give_money, mContext.getResources().getColor(R.color.white));

        } else {
            helper.setBackgroundRes(R.id.ll_money, R.drawable.sp_white_and_green_corners_5);
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.black));
            helper.setTextColor(R.id.tv_give_money, mContext.getResources().getColor(R.color.green));
        }
        helper.setText(R.id.tv_money, String.format("充%s元", UIUtil.replace(item.money)));
        helper.setText(R.id.tv_give_money, String.format("送%s元", UIUtil.replace(item.givingMoney)));
    }
}
