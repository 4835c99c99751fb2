/*
 * Serves a caller-supplied list of PickGoodsItemFragment pages to a ViewPager, one page per entry,
 * and exposes each page's CardView and one shared base elevation through CardAdapter. The page
 * count and page lookup both read the same list.
 */
package com.evlavik.fresh.ui.fragment.pickgoods.card;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.CardView;

import com.evlavik.fresh.ui.fragment.pickgoods.PickGoodsItemFragment;

import java.util.List;

/**
 * 提货卡片的翻页适配器，每个订单一页
 */
public class PickGoodsAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    /**
     * Held by reference, not copied, so any change the caller makes to the list shows through
     * here.
     */
    private List<PickGoodsItemFragment> mFragments;
    private float mBaseElevation;

    public PickGoodsAdapter(FragmentManager fm, List<PickGoodsItemFragment> fragments, float baseElevation) {
        super(fm);
        mFragments = fragments;
        mBaseElevation = baseElevation;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // Indexes the same list as getItem, so position must be below getCount.
        return mFragments.get(position).getCardView();
    }
}
