/*
 * Shows one GoodsNormalFragment in the R.id.main container and passes it the launch extras as its
 * arguments. getBundleExtras keeps the extras. On a first launch onCreate builds and attaches the
 * fragment; on recreation it looks up the manager's restored copy instead. onSaveInstanceState
 * writes the key that this lookup reads back.
 */
package com.evlavik.fresh.ui.activity.home;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.home.GoodsNormalFragment;

public class GoodsNormalActivity extends BaseActivity {
    private int type = -1;

    private BaseFragment mGoodsNormalFragment;
    /**
     * Holds the whole extras bundle, not just the type, so every launch extra reaches the fragment
     * as its arguments.
     */
    private Bundle bundle;

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", -1);
        bundle = extras;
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
        // The first replace adds no back-stack entry, so back pops screens pushed later and
        // finishes only once none are left.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "GoodsNormalFragment", mGoodsNormalFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The manager has already put it, and the goods pushed above it, back in place.
            mGoodsNormalFragment = (GoodsNormalFragment) getSupportFragmentManager().getFragment(savedInstanceState, "GoodsNormalFragment");
        } else {
            mGoodsNormalFragment = GoodsNormalFragment.newInstance();
            mGoodsNormalFragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main, mGoodsNormalFragment)
                    .commit();
        }
    }
}
