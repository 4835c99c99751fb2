/*
 * Shows one GoodsQGFragment in R.id.main and does not pass it the launch extras. Of those extras
 * only type is read. onCreate restores the fragment from saved state if present, otherwise creates
 * it, then commits a replace into the container on both paths. onSaveInstanceState stores the key
 * for that restore.
 */
package com.evlavik.fresh.ui.activity.home;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.home.GoodsQGFragment;

public class GoodsQGActivity extends BaseActivity {
    private int type = -1;

    private BaseFragment mGoodsQGFragment;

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
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Queued pop of a later-pushed transaction; the initial replace is never on the back
            // stack.
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "GoodsQGFragment", mGoodsQGFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Looked up by the same key written in onSaveInstanceState.
            mGoodsQGFragment = (GoodsQGFragment) getSupportFragmentManager().getFragment(savedInstanceState, "GoodsQGFragment");
        } else {
            mGoodsQGFragment = GoodsQGFragment.newInstance();
        }
        // Both branches reach this replace, so the container is always given the held fragment at
        // creation, with no back-stack entry.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main, mGoodsQGFragment)
                .commit();
    }
}
