/*
 * Hosts one GoodsPTDetailFragment in R.id.main and gives it the launch extras as arguments.
 * getBundleExtras keeps the extras. onCreate restores the fragment from saved state or creates a
 * new one, then sets its arguments and commits a replace into the container on either path.
 * onSaveInstanceState stores the key the restore branch reads.
 */
package com.evlavik.fresh.ui.activity.home;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.home.GoodsPTDetailFragment;

public class GoodsPTDetailActivity extends BaseActivity {
    private int type = -1;

    private BaseFragment mGoodsPTDetailFragment;
    private Bundle bundle;

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", -1);
        // Kept whole so onCreate can hand it to the fragment as its arguments.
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
        // Pops a screen pushed above the detail fragment; only when the stack is empty does back
        // close the activity.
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
        // Applied on both paths, so the arguments come from this launch's extras whether the
        // fragment is new or restored.
        mGoodsPTDetailFragment.setArguments(bundle);
        // Commits without addToBackStack, so this fragment is the bottom of the activity's back
        // stack.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main, mGoodsPTDetailFragment)
                .commit();
    }
}
