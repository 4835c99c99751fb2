/*
 * Bottom-anchored payment sheet with three checkboxes kept as a single choice, plus a pay button.
 * Tapping a checkbox clears all three and checks only the tapped one. Tapping tv_pay calls the
 * PayResult listener's paySuccess, if one is set, and then inspects which option is checked.
 */
package com.evlavik.fresh.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evlavik.fresh.R;

import razerdp.basepopup.BasePopupWindow;

public class GoPayPopup extends BasePopupWindow implements View.OnClickListener {

    private CheckBox mCbBalance, mCbWeiXin, mCbAli;

    private TextView mTvPay;

    /**
     * Receives the pay callback. It stays null until setOnPayClickListener is called, and in that
     * case tv_pay invokes nothing.
     */
    private PayResult mPayResult;

    public GoPayPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);

        mCbBalance = (CheckBox) findViewById(R.id.cb_balance);
        mCbWeiXin = (CheckBox) findViewById(R.id.cb_wexin);
        mCbAli = (CheckBox) findViewById(R.id.cb_ali);
        mTvPay = (TextView) findViewById(R.id.tv_pay);

        mCbBalance.setOnClickListener(this);
        mCbWeiXin.setOnClickListener(this);
        mCbAli.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pay);
    }

    @Override
    public void onClick(View v) {
        // The pay button is handled first and returns, so it never reaches the checkbox reset
        // below.
        if (v.getId() == R.id.tv_pay) {
            if (mPayResult != null) {
                mPayResult.paySuccess();
            }
            if (mCbWeiXin.isChecked()) {
                //微信支付

            } else if (mCbAli.isChecked()) {
                //支付宝支付
            }
            return;
        }
        // 单选：先全部取消，再选中被点击的一项
        mCbBalance.setChecked(false);
        mCbWeiXin.setChecked(false);
        mCbAli.setChecked(false);
        switch (v.getId()) {
            case R.id.cb_ali:
                mCbAli.setChecked(true);
                break;
            case R.id.cb_balance:
                mCbBalance.setChecked(true);
                break;
            case R.id.cb_wexin:
                mCbWeiXin.setChecked(true);
                break;
            default:
        }
    }

    public void setOnPayClickListener(PayResult payResult) {
        mPayResult = payResult;
    }

    public interface PayResult {
        void paySuccess();

        void payError();
    }

}
