/*
 * Base activity that fixes the startup order for every screen: optional enter animation, reading
 * Intent extras, EventBus registration, HTTP setup, layout inflation, the navigate hook, view
 * binding, then subclass initialisation. Subclasses supply the layout, flags and hooks through the
 * abstract methods. onDestroy undoes the view binding, and undoes the EventBus registration when
 * one was made. The go helpers build and start an Intent with an optional Bundle.
 */
package com.evlavik.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evlavik.common.R;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * 所有 Activity 的基类: 取参数, 注册 EventBus, 建立网络工具, 设置布局并绑定控件
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    protected Context mContext;

    /**
     * 页面切换动画
     */
    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isOverridePendingTransition()) {
            overrideTransition(true);
        }
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Runs before initHttp and setContentView, so subclasses can read parameters into
            // fields that the later hooks use.
            getBundleExtras(extras);
        }
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        mContext = this;
        initHttp();
        setContentView(getContentViewLayoutID());
        onNavigateClick();
        // Binding must follow setContentView because it looks views up in the inflated layout.
        // initViewsAndEvents runs after it so the bound fields are already set.
        ButterKnife.bind(this);
        initViewsAndEvents();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit pair of animations replaces the default closing
        // transition.
        if (isOverridePendingTransition()) {
            overrideTransition(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // isBindEventBusHere should return the same value here as in onCreate so that registration
        // and unregistration pair up.
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only TransitionMode.RIGHT maps to animations; every other mode leaves the system default
     * transition in place.
     */
    private void overrideTransition(boolean enter) {
        if (getTransitionMode() == TransitionMode.RIGHT) {
            if (enter) {
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            } else {
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
            }
        }
    }

    protected void go(Class<? extends Activity> clazz) {
        go(clazz, null);
    }

    protected void go(Class<? extends Activity> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * requestCode is handed back in onActivityResult so the caller can tell which started screen
     * answered.
     */
    protected void goForResult(Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 取 Intent 带来的参数
     */
    protected void getBundleExtras(Bundle extras) {
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    protected abstract boolean isOverridePendingTransition();

    protected abstract TransitionMode getTransitionMode();

    protected abstract boolean hasTitleBar();

    protected abstract void initHttp();

    protected abstract void setCustomTitle(CharSequence title);

    protected abstract void onNavigateClick();

    protected abstract boolean isBindEventBusHere();
}
