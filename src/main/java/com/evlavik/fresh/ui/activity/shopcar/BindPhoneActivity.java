/*
 * Hosts a single BindPhoneFragment in the main container and passes it the activity's extras as
 * arguments. getBundleExtras stores the extras bundle, and onCreate hands it over. The fragment
 * instance is saved into the state bundle and looked up again when the activity is recreated. Back
 * presses pop the fragment back stack before closing the activity.
 */
package com.evlavik.fresh.ui.activity.shopcar;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.home.BindPhoneFragment;

public class BindPhoneActivity extends BaseActivity {

    private int type = -1;
    private Bundle bundle;
    private BaseFragment mBindPhoneFragment;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Defaults to -1 when the extras carry no "type" key.
        type = bundle.getInt("type", -1);
        this.bundle = bundle;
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
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, "BindPhoneFragment", mBindPhoneFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mBindPhoneFragment = (BindPhoneFragment) getSupportFragmentManager().getFragment(savedInstanceState, "BindPhoneFragment");
        } else {
            mBindPhoneFragment = BindPhoneFragment.newInstance();
        }
        // The arguments come from the bundle field, so they are null unless getBundleExtras has
        // run before this point.
        mBindPhoneFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.main, mBindPhoneFragment).commit();
    }
}
