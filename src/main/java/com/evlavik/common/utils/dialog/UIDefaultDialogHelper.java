/*
 * Builds and shows two kinds of dialog: a message box with an OK button and an optional cancel
 * button, and the coupon dialog. The most recent dialog of each kind is kept in a public static
 * field so other code can reach or close it. A button click on the message box runs the caller's
 * listener, dismisses the box, and clears the static field only if it still points to that box, so
 * a newer box is not forgotten.
 */
package com.evlavik.common.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evlavik.common.R;
import com.evlavik.common.model.response.CouponInfoResponseParam;

import java.util.List;

/**
 * 常用对话框: 询问框和红包框; 显示中的对话框放在静态字段里, 由调用方关闭并置空
 */
public class UIDefaultDialogHelper {
    public static Dialog dialog;
    public static UIComponDialog uiComponDialog;

    /**
     * 只有确定按钮的询问框
     */
    public static void showDefaultAskAlert(Context context, String msg, String okText, View.OnClickListener onOk) {
        showDefaultAskAlert(context, msg, okText, null, onOk, null);
    }

    /**
     * 询问框; cancelText 为 null 时不显示取消按钮. 点按钮先回调, 再关闭这个对话框
     */
    public static void showDefaultAskAlert(Context context, String msg, String okText, String cancelText,
                                           final View.OnClickListener onOk, final View.OnClickListener onCancel) {
        // Each call makes a new Dialog. A box already showing is not closed; it is only replaced
        // in the static field.
        final Dialog d = new Dialog(context, R.style.NoTitleDialogStyle);
        d.setContentView(R.layout.ui_default_ask_dialog);
        ((TextView) d.findViewById(R.id.ui_ask_message)).setText(msg);
        TextView ok = d.findViewById(R.id.ui_ask_ok);
        TextView cancel = d.findViewById(R.id.ui_ask_cancel);
        ok.setText(okText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(d, onOk, v);
            }
        });
        if (cancelText == null) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setText(cancelText);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(d, onCancel, v);
                }
            });
        }
        dialog = d;
        d.show();
    }

    /**
     * The listener runs before dismissal, so it can still read the dialog's views. If it opens
     * another box, this method leaves that new box and the static field pointing to it alone.
     */
    private static void click(Dialog d, View.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        if (d.isShowing()) {
            d.dismiss();
        }
        if (dialog == d) {
            dialog = null;
        }
    }

    /**
     * 登录后送红包的对话框
     */
    public static void showDefaultCompon(Context context, List<CouponInfoResponseParam> list,
                                         UIComponDialog.ClickListener clickListener, View.OnClickListener onClose) {
        uiComponDialog = new UIComponDialog(context, list);
        uiComponDialog.setClickListener(clickListener);
        // The close button gets only the caller's listener; this helper neither dismisses the
        // coupon dialog nor clears uiComponDialog.
        uiComponDialog.getNegativeButton().setOnClickListener(onClose);
        uiComponDialog.show();
    }
}
