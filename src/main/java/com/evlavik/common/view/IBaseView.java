/*
 * Callbacks a screen implements to show loading, error, empty and toast states.
 */
package com.evlavik.common.view;

public interface IBaseView {

    void showLoading(String title);

    void showError(String msg);

    void showEmpty(String msg);

    void showToast(String msg);

}
