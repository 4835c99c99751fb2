/*
 * Hosts a GoodsPTDetailFragment, not a QG-named fragment, in R.id.main, and gives it no arguments.
 * onCreate restores it from saved state under the key "GoodsPTDetailFragment" or creates a new
 * one. On both paths it then commits a replace into the container. onSaveInstanceState writes the
 * same key.
 */
package com.evlavik.fresh.ui.activity.home;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.home.GoodsPTDetailFragment;

public class GoodsQGDetailActivity extends BaseActivity {
    private int type = -1;

    /**
     * Holds the GoodsPTDetailFragment instance; the field and key use the PT name even though the
     * activity is the QG detail screen.
     */
    private BaseFragment mGoodsPTDetailFragment;

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", -1);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main_fragment;
    }

    @Override
    protected void initViewsAndEvents() {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back pops a pushed transaction when one exists, otherwise finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "GoodsPTDetailFragment", mGoodsPTDetailFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mGoodsPTDetailFragment = (GoodsPTDetailFragment) getSupportFragmentManager().getFragment(savedInstanceState, "GoodsPTDetailFragment");
        } else {
            mGoodsPTDetailFragment = GoodsPTDetailFragment.newInstance();
        }
        // Reached on both branches; no addToBackStack, so the empty-stack case in onBackPressed
        // closes the activity.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main, mGoodsPTDetailFragment)
                .commit();
    }
}
