/*
 * Renders wallet balance movements, one row per entry, showing a signed amount, description, time
 * and resulting balance.
 */
package com.evlavik.fresh.ui.activity.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.mine.MoneyDetailResponseObject;

public class MoneyDetailAdapter extends BaseQuickAdapter<MoneyDetailResponseObject.DataListBean, BaseViewHolder> {

    public MoneyDetailAdapter() {
        super(R.layout.item_money_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetailResponseObject.DataListBean item) {
        // type 0 is shown in colorButton with a minus sign, e.g. num 5 becomes "-5"; every other
        // type is green with a plus sign.
        if (item.type == 0){
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.colorButton));
            helper.setText(R.id.tv_money, "-" + item.num);
        } else {
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.green));
            helper.setText(R.id.tv_money, "+" + item.num);
        }
        helper.setText(R.id.tv_title, item.info);
        helper.setText(R.id.tv_time, item.createdate);
        helper.setText(R.id.tv_balance, String.format("余额：%s", item.balance));
    }
}
