/*
 * Shows one GoodsSearchFragment in R.id.main without passing any launch extras to it; only type is
 * read from them. onCreate takes the restored fragment from saved state or creates a new one, and
 * commits a replace in both cases. onSaveInstanceState stores the key the restore reads.
 */
package com.evlavik.fresh.ui.activity.home;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.home.GoodsSearchFragment;

public class GoodsSearchActivity extends BaseActivity {
    private int type = -1;

    private BaseFragment mGoodsSearchFragment;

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
        // Entries exist only for transactions pushed after creation, since the initial replace
        // adds none.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes a reference key that onCreate's restore branch must read with the identical
        // string.
        getSupportFragmentManager().putFragment(outState, "GoodsSearchFragment", mGoodsSearchFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mGoodsSearchFragment = (GoodsSearchFragment) getSupportFragmentManager().getFragment(savedInstanceState, "GoodsSearchFragment");
        } else {
            mGoodsSearchFragment = GoodsSearchFragment.newInstance();
        }
        // Commits on both paths without a back-stack entry, so it is the base screen of this
        // activity.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main, mGoodsSearchFragment)
                .commit();
    }
}
