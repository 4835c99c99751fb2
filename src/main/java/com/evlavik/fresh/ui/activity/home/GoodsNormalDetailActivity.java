/*
 * Hosts a single GoodsNormalDetailFragment in R.id.main, handing it the launch extras as
 * arguments. getBundleExtras stores the extras. onCreate then either creates and commits the
 * fragment or, after recreation, fetches the instance the fragment manager brought back.
 * onSaveInstanceState records that instance under a fixed string key.
 */
package com.evlavik.fresh.ui.activity.home;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.home.GoodsNormalDetailFragment;

public class GoodsNormalDetailActivity extends BaseActivity {
    private int type = -1;

    private BaseFragment mGoodsNormalDetailFragment;
    private Bundle bundle;

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", -1);
        // Stored so onCreate can pass it on as the new fragment's arguments.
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
        // popBackStack only queues the pop, which runs on the main thread after this returns.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "GoodsNormalDetailFragment", mGoodsNormalDetailFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // On recreation the manager's saved instance is reused, already in place with its
            // arguments, and this key must match onSaveInstanceState.
            mGoodsNormalDetailFragment = (GoodsNormalDetailFragment) getSupportFragmentManager().getFragment(savedInstanceState, "GoodsNormalDetailFragment");
        } else {
            mGoodsNormalDetailFragment = GoodsNormalDetailFragment.newInstance();
            // Set before the transaction is committed, while the fragment is not yet attached, so
            // its arguments are in place when it is created.
            mGoodsNormalDetailFragment.setArguments(bundle);
            // replace empties R.id.main and adds this fragment without a back-stack entry, so back
            // from here finishes the activity unless something is pushed later.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main, mGoodsNormalDetailFragment)
                    .commit();
        }
    }
}
