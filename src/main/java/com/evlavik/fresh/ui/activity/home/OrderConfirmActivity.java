/*
 * Hosts one OrderConfirmFragment from the shopping-cart fragments in R.id.main, passing the launch
 * extras as its arguments. getBundleExtras keeps the extras. onCreate builds and commits the
 * fragment only on a first launch; after recreation it reuses the manager's restored instance.
 * onSaveInstanceState writes the key used for that lookup.
 */
package com.evlavik.fresh.ui.activity.home;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.fragment.shopcar.OrderConfirmFragment;

public class OrderConfirmActivity extends BaseActivity {
    private int type = -1;

    private BaseFragment mOrderConfirmFragment;
    private Bundle bundle;

    @Override
    protected void getBundleExtras(Bundle extras) {
        type = extras.getInt("type", -1);
        // Whole bundle kept so the confirmation fragment gets every launch extra as its arguments.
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
        // Pops a transaction pushed after creation; the initial replace is never on the back
        // stack.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must stay equal to the string read in onCreate's restore branch.
        getSupportFragmentManager().putFragment(outState, "OrderConfirmFragment", mOrderConfirmFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The manager has already put it back in place, with its arguments.
            mOrderConfirmFragment = (OrderConfirmFragment) getSupportFragmentManager().getFragment(savedInstanceState, "OrderConfirmFragment");
        } else {
            mOrderConfirmFragment = OrderConfirmFragment.newInstance();
            // Null if getBundleExtras has not run.
            mOrderConfirmFragment.setArguments(bundle);
            // Only committed on a first launch, without addToBackStack, so back with nothing
            // pushed finishes the activity.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main, mOrderConfirmFragment)
                    .commit();
        }
    }
}
