/*
 * Shows one GoodsPTFragment in R.id.main and passes it none of the launch extras; only the type
 * value is read from them. onCreate takes the fragment from the saved state when there is one, or
 * makes a new one. In both cases it then commits a replace into the container. onSaveInstanceState
 * writes the key that the restore path reads.
 */
package com.evlavik.fresh.ui.activity.home;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.home.GoodsPTFragment;

public class GoodsPTActivity extends BaseActivity {
    private int type = -1;

    private BaseFragment mGoodsPTFragment;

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
        // A non-zero count can only come from a later transaction that called addToBackStack,
        // since the replace in onCreate adds none.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "GoodsPTFragment", mGoodsPTFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The key string must match the one written in onSaveInstanceState.
            mGoodsPTFragment = (GoodsPTFragment) getSupportFragmentManager().getFragment(savedInstanceState, "GoodsPTFragment");
        } else {
            mGoodsPTFragment = GoodsPTFragment.newInstance();
        }
        // Runs for both the new and the restored fragment, each time without a back-stack entry.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main, mGoodsPTFragment)
                .commit();
    }
}
