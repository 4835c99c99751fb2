/*
 * Host for MainFragment. onCreate either restores the fragment from saved state or creates it and
 * raises the stored launch counter, then places it in R.id.main. Back first pops the fragment back
 * stack, and otherwise needs two presses within 2 seconds to finish.
 */
package com.evlavik.fresh.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.base.Constants;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.ui.fragment.MainFragment;

/**
 * 主界面：在 R.id.main 里放 MainFragment（五个标签页）
 */
public class MainActivity extends BaseActivity {

    private BaseFragment mMainFragment;
    /**
     * Time of the last exit toast. It starts at 0, so the first Back press with an empty back
     * stack always shows the toast.
     */
    private long exitTime;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main_fragment;
    }

    @Override
    protected void initViewsAndEvents() {
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back after recreation.
        getSupportFragmentManager().putFragment(outState, "MainFragment", mMainFragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring reuses the instance the fragment manager saved and skips the counter, so a
            // rotation does not count as a launch.
            mMainFragment = (MainFragment) getSupportFragmentManager().getFragment(savedInstanceState, "MainFragment");
        } else {
            mMainFragment = MainFragment.newInstance();
            // 启动次数 +1（SplashActivity 据此决定是否显示引导页）
            SharedPreferences sp = App.getAppUserSharedPreferences();
            sp.edit().putInt(Constants.Keys.START_COUNT, sp.getInt(Constants.Keys.START_COUNT, 0) + 1).apply();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main, mMainFragment)
                .commit();
    }
}
