/*
 * Guide screen whose enter button opens MainActivity.
 */
package com.evlavik.fresh.ui;

import android.view.View;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.fresh.R;

/**
 * 首次启动的引导页
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViewsAndEvents() {
        findViewById(R.id.ag_enter_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go(MainActivity.class);
                // Finishing removes the guide from the back stack, so Back in MainActivity does
                // not return here.
                finish();
            }
        });
    }
}
