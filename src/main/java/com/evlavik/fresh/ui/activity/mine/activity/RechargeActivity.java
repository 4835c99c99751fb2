/*
 * Lets the user pick a recharge amount from a grid loaded from the server and then pay for it.
 * initViewsAndEvents fills the views and starts loading the list. Tapping an item records its id
 * and money in mChargeId and mMoney and marks that item as chosen. The pay button requires a
 * chosen id, posts a recharge request, and on success opens OrderPayActivity for a result. A
 * RESULT_OK result under REQUEST_CODE shows a success toast and closes the screen.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.request.mine.RechargeAddRequestObject;
import com.evlavik.fresh.model.response.mine.MoneyRechargeResponseObject;
import com.evlavik.fresh.model.response.mine.RechargeAddResponseObject;
import com.evlavik.fresh.ui.activity.mine.adapter.RechargeAdapter;
import com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity;
import com.evlavik.model.request.base.RequestBaseObject;

import java.util.List;

public class RechargeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.ar_rechange_info)
    TextView mInfo;

    private RechargeAdapter mAdapter;
    @Bind(R.id.title_right)
    TextView mTitleRight;
    /**
     * Both fields stay null until an item is tapped. payClick checks mChargeId to refuse payment
     * without a selection, and mMoney is forwarded to the payment screen.
     */
    private String mChargeId;
    private String mMoney;
    /**
     * Matches the OrderPayActivity result in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("充值");
        // The description is replaced only when the global index exists and CHARGE_DESCRIPTION is
        // a non-empty String; otherwise the layout's own text stays.
        if (App.getDataIndex() != null) {
            if (!TextUtils.isEmpty((String) App.getDataIndex().get("CHARGE_DESCRIPTION"))) {
                mInfo.setText("" + (String) App.getDataIndex().get("CHARGE_DESCRIPTION"));
            }
        }
        mTitleRight.setVisibility(View.VISIBLE);
        mTitleRight.setText("明细");
        // The balance shown is the "money" extra supplied by whichever screen launched this one.
        mTvBalance.setText(getIntent().getStringExtra("money"));
        mAdapter = new RechargeAdapter();
        // Lays the amount options out four per row.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Runs after the adapter is attached, because onSuccess writes straight into mAdapter.
        getRechargeList();
    }

    private void getRechargeList() {
        RequestBaseObject request = new RequestBaseObject();

        httpTool.post(request, "https://203.0.113.10/doumeefresh_interface/api/charge/loadChargeMoney.do", new HttpTool.HttpCallBack<MoneyRechargeResponseObject>() {
            @Override
            public void onSuccess(MoneyRechargeResponseObject resp) {
                mAdapter.setNewData(resp.data);
            }

            @Override
            public void onError(String message, String errorCode) {
                showToast(message);
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If no item exists at the tapped position, the handler returns and the current selection
        // stays unchanged.
        MoneyRechargeResponseObject.DataListBean item = (MoneyRechargeResponseObject.DataListBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        mChargeId = item.id;
        mMoney = item.money;
        // Clears isChoose on every item and then sets it only on the tapped position, so exactly
        // one item is marked. For example, tapping position 2 after position 0 leaves only index 2
        // chosen. setNewData then redraws the grid from the same list.
        List<MoneyRechargeResponseObject.DataListBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isChoose = false;
        }
        list.get(position).isChoose = true;
        mAdapter.setNewData(list);
    }

    @OnClick(R.id.title_right)
    void rightClick() {
        startActivity(new Intent(this, MoneyDetailActivity.class));
    }

    @OnClick(R.id.btn_pay)
    void payClick() {
        // A null or empty mChargeId means no amount has been tapped yet, so a toast asks the user
        // to choose one and nothing is sent.
        if (TextUtils.isEmpty(mChargeId)) {
            showToast("请选择充值金额");
            return;
        }
        addRecharge();

    }

    private void addRecharge() {
        RechargeAddRequestObject request = new RechargeAddRequestObject();
        // The request carries only the chosen id, as baseid; the amount itself is not sent.
        RechargeAddRequestObject.ParamBean paramBean = new RechargeAddRequestObject.ParamBean();
        paramBean.baseid = mChargeId;
        request.param = paramBean;
        // The loading indicator is shown before the post and hidden in both callbacks, so it
        // clears on success and on error alike.
        showLoading();
        httpTool.post(request, "https://203.0.113.10/doumeefresh_interface/api/user/recharge.do", new HttpTool.HttpCallBack<RechargeAddResponseObject>() {
            @Override
            public void onSuccess(RechargeAddResponseObject resp) {
                hideLoading();
                Bundle bundle=new Bundle();
                bundle.putString("money",mMoney);
                bundle.putString("orderId",resp.orderid);
                // Passes the selected amount, the server's orderid and type 2 to OrderPayActivity.
                // Its result comes back through onActivityResult under REQUEST_CODE.
                bundle.putInt("type",2);
                goForResult(OrderPayActivity.class,bundle,REQUEST_CODE);
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled payment, leaves the screen open so the user can
        // choose again.
        if(requestCode==REQUEST_CODE&&resultCode==RESULT_OK){
            showToast("充值成功");
            finish();
        }
    }
}
