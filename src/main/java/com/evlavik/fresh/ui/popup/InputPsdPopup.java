/*
 * Collects a six-character payment password. Each edit is checked in afterTextChanged, and once
 * the text is exactly six characters it goes to the InputClick listener, the popup closes and the
 * field is cleared. The forget link opens WalletSafeActivity.
 */
package com.evlavik.fresh.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.activity.mine.activity.WalletSafeActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 输入支付密码
 */
public class InputPsdPopup extends BasePopupWindow implements View.OnClickListener, TextWatcher {

    private TextView mTvForget;

    private EditText mEtPsd;

    private Context mContext;

    private InputClick mInputClick;

    public InputPsdPopup(Context context) {
        super(context);
        mContext = context;
        mTvForget = (TextView) findViewById(R.id.tv_forget);
        mEtPsd = (EditText) findViewById(R.id.et_psd);
        mTvForget.setOnClickListener(this);
        mEtPsd.addTextChangedListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_input_psd);
    }

    @Override
    public void onClick(View v) {
        // tv_forget is the only view registered with this listener, so the click is not filtered
        // by id.
        mContext.startActivity(new Intent(mContext, WalletSafeActivity.class));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String psd = s.toString();
        // Any length other than six returns here, so text longer than six characters never submits
        // by this path.
        if (psd.length()!=6){
            return;
        }
        if (mInputClick != null) {
            mInputClick.inputPsd(psd);
        }
        dismiss();
        // Clearing the field fires afterTextChanged again with empty text. That call exits at the
        // length check, so the password is not submitted twice.
        mEtPsd.setText("");
    }

    public void setInputClick(InputClick inputClick) {
        mInputClick = inputClick;
    }

    public interface InputClick {
        void inputPsd(String psd);
    }
}
