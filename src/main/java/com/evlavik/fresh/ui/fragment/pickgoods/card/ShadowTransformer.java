/*
 * Page transformer and page-change listener for the card pager whose callbacks all do nothing; it
 * only stores a scaling flag, and its constructor arguments are not kept.
 */
package com.evlavik.fresh.ui.fragment.pickgoods.card;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 卡片翻页效果（目前不缩放，只记录开关）
 */
public class ShadowTransformer implements ViewPager.PageTransformer, ViewPager.OnPageChangeListener {

    /**
     * False until enableScaling is called.
     */
    private boolean mScalingEnabled;

    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
    }

    public void enableScaling(boolean enable) {
        mScalingEnabled = enable;
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
