/*
 * Shows one GoodsSuccessPtFragment in R.id.main and passes it the launch extras as arguments. The
 * extras are saved in getBundleExtras. onCreate either reuses the fragment the manager restored
 * under a fixed key or creates a new one. On both paths it then sets the arguments and commits a
 * replace. onSaveInstanceState writes that same key.
 */
package com.evlavik.fresh.ui.activity.home;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.home.GoodsSuccessPtFragment;

public class GoodsPTSuccessActivity extends BaseActivity {
    private int type = -1;

    private BaseFragment mGoodsSuccessPtFragment;
    private Bundle bundle;

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", -1);
        // Retained so the fragment receives every launch extra, not just type.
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
        // With no pushed transactions the success screen simply finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves a manager reference rather than the fragment's contents; the restore branch of
        // onCreate uses the same key.
        getSupportFragmentManager().putFragment(outState, "GoodsSuccessPtFragment", mGoodsSuccessPtFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mGoodsSuccessPtFragment = (GoodsSuccessPtFragment) getSupportFragmentManager().getFragment(savedInstanceState, "GoodsSuccessPtFragment");
        } else {
            mGoodsSuccessPtFragment = GoodsSuccessPtFragment.newInstance();
        }
        // Runs for new and restored fragments alike, giving both the current launch extras.
        mGoodsSuccessPtFragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main, mGoodsSuccessPtFragment)
                .commit();
    }
}
