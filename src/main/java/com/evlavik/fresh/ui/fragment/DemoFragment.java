/*
 * Sample fragment that only inflates fragment_demo and sets nothing up; newInstance just calls the
 * constructor.
 */
package com.evlavik.fresh.ui.fragment;

import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;

/**
 * 示例页（DemoActivity 承载）
 */
public class DemoFragment extends BaseFragment {

    public static DemoFragment newInstance() {
        return new DemoFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_demo;
    }

    @Override
    protected void initViewsAndEvents() {
    }
}
