/*
 * Renders the managed address list, formatting each receiver and address and exposing default,
 * delete and edit taps as child clicks for the host to handle.
 */
package com.evlavik.fresh.ui.activity.mine.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.address.AddressResponseObject;

public class AddressListAdapter extends BaseQuickAdapter<AddressResponseObject.AddressListBean, BaseViewHolder> {

    public AddressListAdapter(){
        super(R.layout.item_address_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressResponseObject.AddressListBean item) {
        helper.setText(R.id.tv_name_and_mobile, String.format("%s  %s", item.receiver, item.receiverMobile));
        if (TextUtils.isEmpty(item.provincename)){
            helper.setText(R.id.tv_address_detail, item.areaname + item.addr);
        } else{
            helper.setText(R.id.tv_address_detail, item.provincename + item.cityname + item.areaname + item.addr);
        }
        // These taps are delivered through the adapter's item-child click listener together with
        // the row position, so the host decides which action to run.
        helper.addOnClickListener(R.id.tv_default)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_edit);

        TextView textView = helper.getView(R.id.tv_default);
        // isdefault equal to 1 picks the checked icon; any other value shows the unchecked one.
        Drawable drawable = mContext.getResources().getDrawable(
                item.isdefault == 1 ? R.mipmap.ic_address_on_check : R.mipmap.ic_address_un_check);

        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first; without this the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable ,null ,null ,null);
    }


}
