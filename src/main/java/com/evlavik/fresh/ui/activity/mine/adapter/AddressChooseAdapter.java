/*
 * Renders the address list for picking one address, marking the row whose id equals the id passed
 * to the constructor.
 */
package com.evlavik.fresh.ui.activity.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.address.AddressResponseObject;

public class AddressChooseAdapter extends BaseQuickAdapter<AddressResponseObject.AddressListBean, BaseViewHolder> {
    private String mId;

    public AddressChooseAdapter(String id){
        super(R.layout.item_address_choose);
        mId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressResponseObject.AddressListBean item) {
        // Name and mobile are joined by two spaces. The detail line drops province and city when
        // provincename is empty, leaving only areaname followed by addr.
        helper.setText(R.id.tv_name_and_mobile, String.format("%s  %s", item.receiver, item.receiverMobile));
        if (TextUtils.isEmpty(item.provincename)){
            helper.setText(R.id.tv_address_detail, item.areaname + item.addr);
        } else{
            helper.setText(R.id.tv_address_detail, item.provincename + item.cityname + item.areaname + item.addr);
        }

        if (item.id.equals(mId)){
            //选中
        }
        // setGone shows iv_choose only on the matching row and hides it on every other row, which
        // also resets recycled rows.
        helper.setGone(R.id.iv_choose, item.id.equals(mId));
    }


}
