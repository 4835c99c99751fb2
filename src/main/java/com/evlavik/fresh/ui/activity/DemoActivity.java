/*
 * Hosts DemoFragment in the main container and passes it the launch extras as arguments. On a
 * fresh start onCreate adds a new fragment. After recreation it looks up the saved one by the
 * "DemoFragment" key that onSaveInstanceState wrote. Back pops the fragment back stack before
 * closing the activity.
 */
package com.evlavik.fresh.ui.activity;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.DemoFragment;

public class DemoActivity extends BaseActivity {

    private int type = -1;
    private Bundle bundle;


    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", -1);
        // The whole extras Bundle is kept and later set as the fragment's arguments.
        bundle = extras;

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main_fragment;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    private BaseFragment mDemoFragment;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Fragments pushed onto the back stack are popped one at a time before Back finishes the
        // activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save the Fragment's instance
        getSupportFragmentManager().putFragment(outState, "DemoFragment", mDemoFragment);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the saved fragment rather than creating a second one. The manager has
            // already put it and any fragment pushed above it back in place.
            mDemoFragment = (DemoFragment) getSupportFragmentManager().getFragment(savedInstanceState, "DemoFragment");
        } else {
            mDemoFragment = DemoFragment.newInstance();
            // replace removes anything already in R.id.main before adding the fragment.
            mDemoFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main, mDemoFragment)
                    .commit();
        }
    }

}
