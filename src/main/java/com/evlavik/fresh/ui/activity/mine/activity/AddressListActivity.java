/*
 * Manages the user's saved addresses: loads them ten per page and offers edit, delete and
 * make-default on each row through child-view clicks. Adding and editing both open the address
 * form for a result under one request code, so a successful save reloads the list. Delete asks for
 * confirmation first. Delete and make-default each post one request and reload on success, or show
 * the server's message on failure.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.model.request.PaginationBaseObject;
import com.evlavik.common.model.response.LoginResponseObject;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.BaseListActivity;
import com.evlavik.fresh.model.request.address.AddressListRequestObject;
import com.evlavik.fresh.model.request.address.AddressSaveRequestObject;
import com.evlavik.fresh.model.request.address.AddressSaveRequestParam;
import com.evlavik.fresh.model.request.order.OrderDetailRequestObject;
import com.evlavik.fresh.model.response.address.AddressResponseObject;
import com.evlavik.fresh.ui.activity.mine.adapter.AddressListAdapter;
import com.evlavik.fresh.util.UIUtil;

public class AddressListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private AddressListAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initData() {
        setCustomTitle("我的地址");
        initLoadData();
    }

    @Override
    protected void onLoad(int page) {
        getAddressList(page);
    }

    /**
     * Each request asks for ten rows; the callback passes the rows, the page number and the
     * refresh layout to UIUtil.setListLoad.
     */
    private void getAddressList(final int page) {
        AddressListRequestObject requestObject = new AddressListRequestObject();
        PaginationBaseObject paginationBaseObject = new PaginationBaseObject();
        paginationBaseObject.setPage(page);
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
     * Registers for child-view clicks, which onItemChildClick dispatches by view id; mAdapter is
     * the adapter the load callback fills.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        mAdapter = new AddressListAdapter();
        mAdapter.setOnItemChildClickListener(this);
        return mAdapter;
    }

    /**
     * Shared by add and edit, so onActivityResult reloads after either kind of save.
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
            initLoadData();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // item is final because the delete dialog's listener captures it.
        final AddressResponseObject.AddressListBean item =
                (AddressResponseObject.AddressListBean) adapter.getItem(position);
        if (item == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_edit:
                Intent intent = new Intent(this, AddressAddAndEditActivity.class);
                // Passing the row as "bean" puts the form in edit mode with its fields filled in.
                intent.putExtra("bean", item);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.tv_delete:
                // Deletion happens only from the positive button; the negative button just closes
                // the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("确定删除地址吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteAddress(item.id);
                            }
                        })
                        .show();
                break;
            case R.id.tv_default:
                changeDefault(item.id);
                break;
        }
    }

    /**
     * Reuses the save request with only id and isdefault = 1 set; the other address fields are
     * left unset in the request.
     */
    private void changeDefault(String id) {
        AddressSaveRequestObject requestObject = new AddressSaveRequestObject();
        AddressSaveRequestParam param = new AddressSaveRequestParam();
        param.id = id;
        param.isdefault = 1;
        requestObject.param = param;
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/app_interface/api/address/saveAddr.do", new HttpTool.HttpCallBack<LoginResponseObject>() {

            @Override
            public void onSuccess(LoginResponseObject response) {
                hideLoading();
                // Reloads the list so it shows the server's state after the change.
                initLoadData();
            }

            @Override
            public void onError(String msg, String code) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    private void deleteAddress(String id) {
        // The delete call reuses the order-detail request type only to carry the address id as its
        // param.
        OrderDetailRequestObject requestObject = new OrderDetailRequestObject();
        OrderDetailRequestObject.ParamBean paramBean = new OrderDetailRequestObject.ParamBean();
        paramBean.id = id;
        requestObject.param = paramBean;
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/app_interface/api/address/del.do", new HttpTool.HttpCallBack<LoginResponseObject>() {

            @Override
            public void onSuccess(LoginResponseObject response) {
                hideLoading();
                // Reloads after deletion so the removed row disappears.
                initLoadData();
            }

            @Override
            public void onError(String msg, String code) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
