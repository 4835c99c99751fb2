/*
 * Lists the user's addresses ten per page so one can be picked. The "id" extra is handed to the
 * adapter. Tapping a row returns that address as the "bean" extra with RESULT_OK and closes the
 * screen. The add row opens the address form, and a successful save reloads the list.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.model.request.PaginationBaseObject;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.BaseListActivity;
import com.evlavik.fresh.model.request.address.AddressListRequestObject;
import com.evlavik.fresh.model.response.address.AddressResponseObject;
import com.evlavik.fresh.ui.activity.mine.adapter.AddressChooseAdapter;
import com.evlavik.fresh.util.UIUtil;

public class AddressChooseActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener {

    private AddressChooseAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_list;
    }

    /**
     * Id read from the "id" extra; it is only passed to the adapter's constructor.
     */
    private String mId;
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mId = extras.getString("id");
    }

    @Override
    protected void initData() {
        setCustomTitle("选择地址");
        initLoadData();
    }

    /**
     * Called by the list base class with the page to fetch; the success callback hands the rows,
     * the page and the refresh layout to UIUtil.setListLoad.
     */
    @Override
    protected void onLoad(int page) {
        getAddressList(page);
    }

    private void getAddressList(final int page) {
        AddressListRequestObject requestObject = new AddressListRequestObject();
        PaginationBaseObject paginationBaseObject = new PaginationBaseObject();
        paginationBaseObject.setPage(page);
        // Page size is fixed at ten rows per request.
        paginationBaseObject.setRows(10);
        requestObject.pagination = paginationBaseObject;
        httpTool.post(requestObject, "https://203.0.113.10/app_interface/api/address/getAddressListByUserId.do", new HttpTool.HttpCallBack<AddressResponseObject>() {
            @Override
            public void onSuccess(AddressResponseObject response) {
                UIUtil.setListLoad(mAdapter, page, response.addressList, mSwipeRefreshLayout);
            }

            @Override
            public void onError(String msg, String code) {
                showToast(msg);
            }
        });
    }

    /**
     * Also stores the adapter in mAdapter, which the load callback fills, and registers this
     * activity for row clicks.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        mAdapter = new AddressChooseAdapter(mId);
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }

    /**
     * Identifies results that come back from the address form in onActivityResult.
     */
    private final int REQUEST_CODE = 1;
    @OnClick(R.id.ll_add)
    public void addClick() {
        Intent intent = new Intent(this, AddressAddAndEditActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Reloading restarts the load so that a newly saved address appears.
            initLoadData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressResponseObject.AddressListBean bean =
                (AddressResponseObject.AddressListBean) adapter.getItem(position);
        // A position with no item is ignored, so no empty result is returned.
        if (bean == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
