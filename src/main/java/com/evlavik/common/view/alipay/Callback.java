/*
 * Events reported by a password entry view to its host.
 */
package com.evlavik.common.view.alipay;

public interface Callback {
    void onInputCompleted(CharSequence inputContent);
    void onForgetPassword();
    void onCancel();
    void onPasswordCorrectly();
}
