/*
 * Runs an Alipay payment on a new background thread because PayTask.payV2 blocks until the user
 * finishes. The result is then posted back to the UI thread and reported to the optional listener
 * as either success or an error message.
 */
package com.evlavik.common.utils.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付: 后台线程调起支付, 结果回到主线程
 */
public class AliPayTool {
    private final Activity activity;
    private OnAliPayResultListener listener;

    public AliPayTool(Activity activity) {
        this.activity = activity;
    }

    public void setOnAliPayResultListener(OnAliPayResultListener listener) {
        this.listener = listener;
    }

    /**
     * orderInfo 为服务端签好名的订单串; resultStatus 为 9000 表示支付成功
     */
    public void pay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument asks the SDK to show its loading indicator while it works.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is read only when the result arrives, so one set after
                        // pay() started is still called. With none set, the result is dropped.
                        if (listener == null) {
                            return;
                        }
                        if ("9000".equals(result.get("resultStatus"))) {
                            listener.onPaySuccess();
                        } else {
                            listener.onPayError(result.get("resultInfo"));
                        }
                    }
                });
            }
        }).start();
    }

    public interface OnAliPayResultListener {
        void onPaySuccess();

        void onPayError(String resultInfo);
    }
}
