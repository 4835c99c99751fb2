/*
 * Binds first-level sort categories into item_sort rows and marks the chosen one: its name turns
 * green and the view_choose indicator shows, while every other row gets black text and a hidden
 * indicator.
 */
package com.evlavik.fresh.ui.fragment.sort.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.sort.SortFirstListResponseParam;

public class SortAdapter extends BaseQuickAdapter<SortFirstListResponseParam, BaseViewHolder> {
    public SortAdapter() {
        super(R.layout.item_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortFirstListResponseParam item) {
        helper.setText(R.id.tv_sort,item.name);
        // Both branches set colour and visibility because rows are recycled, and a reused row
        // would otherwise keep the previous item's chosen look.
        if(item.isChoose){
            helper.setVisible(R.id.view_choose,true);
            helper.setTextColor(R.id.tv_sort,mContext.getResources().getColor(R.color.green));
        }else{
            helper.setTextColor(R.id.tv_sort,mContext.getResources().getColor(R.color.black));
            helper.setVisible(R.id.view_choose,false);
        }
    }
}
