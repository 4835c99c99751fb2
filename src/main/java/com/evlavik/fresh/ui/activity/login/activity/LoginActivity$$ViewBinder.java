/*
 * Binds the login screen's views to LoginActivity's fields and click methods, and clears those
 * fields again. bind looks up each view by id through the Finder, casts some into target fields,
 * and attaches debouncing click listeners that forward to the target's handler methods. unbind
 * nulls the six view fields, but the listeners set in bind stay attached to their views. bind must
 * run before any bound field or handler is used.
 */
package com.evlavik.fresh.ui.activity.login.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.fresh.R;

/**
 * Generic over T so a subclass of LoginActivity can reuse these bindings; fields are assigned
 * directly, so they cannot be private in the activity.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; the description string passed to findRequiredView
        // names the field or method that needs the id and goes into the error raised when the id
        // is missing from the layout.
        View view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'");
        target.mEtMobile = finder.castView(view, R.id.et_mobile, "field 'mEtMobile'");
        view = finder.findRequiredView(source, R.id.et_psd, "field 'mEtPsd'");
        target.mEtPsd = finder.castView(view, R.id.et_psd, "field 'mEtPsd'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
        target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
        view = finder.findRequiredView(source, R.id.ll_code, "field 'mLlCode'");
        target.mLlCode = finder.castView(view, R.id.ll_code, "field 'mLlCode'");
        // tv_code is both a field and a click target, so one lookup fills mTvCode and then
        // receives the listener that calls codeClick.
        view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'codeClick'");
        target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
        // A debouncing listener ignores a second tap that lands before the first one's reset, so a
        // quick double tap runs codeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.codeClick();
            }
        });
        // The login button and the views below are bound for clicks only; the activity keeps no
        // field for them, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.btn_login, "method 'loginClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loginClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_register, "method 'registerClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.registerClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_forget, "method 'forgetClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.forgetClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_wechat, "method 'wechatClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.wechatClick();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "method 'backClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backClick();
            }
        });
    }

    /**
     * Only the six fields set in bind are nulled; the click listeners and the target's other state
     * are left as they are.
     */
    @Override
    public void unbind(T target) {
        target.mTabLayout = null;
        target.mEtMobile = null;
        target.mEtPsd = null;
        target.mEtCode = null;
        target.mLlCode = null;
        target.mTvCode = null;
    }
}
