/*
 * Displays a static coupon description screen: it supplies its layout and sets the title, with no
 * data loading.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.fresh.R;

public class CouponInfoActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_coupon_info;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("优惠券说明");
    }
}
