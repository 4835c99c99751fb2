/*
 * Popup that inflates the pay-error layout and closes itself when its submit view is tapped.
 */
package com.evlavik.fresh.ui.popup;

import android.content.Context;
import android.view.View;

import com.evlavik.fresh.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 支付失败提示
 */
public class PayErrorPop extends BasePopupWindow {

    public PayErrorPop(Context context) {
        super(context);
        // The click only dismisses the popup; nothing is reported back to whoever showed it.
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_pay_error);
    }
}
