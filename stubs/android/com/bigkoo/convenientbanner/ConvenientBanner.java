/** Stand-in for ConvenientBanner 2.0 (com.bigkoo.convenientbanner): only the members this app calls. */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

/**
 * 轮播图：ViewPager 显示各页，底部圆点指示当前页，可定时自动翻页。
 */
public class ConvenientBanner<T> extends LinearLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private int[] mIndicatorIds;
    private boolean mCanLoop;
    private long mTurningTime;
    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            int next = mViewPager.getCurrentItem() + 1;
            // Unlike the library, where setCanLoop(true) also lets the user's swipe wrap around,
            // here the adapter has one page per item and looping affects only this auto-turn. For
            // example, with count 3 and current page 2, next is 3 and becomes page 0 when looping;
            // without looping the banner stays on the last page.
            if (count > 1 && (next < count || mCanLoop)) {
                mViewPager.setCurrentItem(next % count);
            }
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout frame = new FrameLayout(context);
        mViewPager = new ViewPager(context);
        frame.addView(mViewPager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        frame.addView(mIndicator, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    /** 每个数据项一页，页面由 creator 创建的 Holder 生成 */
    public ConvenientBanner setPages(final CBViewHolderCreator creator, final List data) {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data == null ? 0 : data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Holder holder = creator.createHolder();
                View view = holder.createView(getContext());
                container.addView(view);
                holder.UpdateUI(getContext(), position, data.get(position));
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateIndicator();
        return this;
    }

    /** ids[0] 为未选中圆点，ids[1] 为选中圆点 */
    public ConvenientBanner setPageIndicator(int[] ids) {
        mIndicatorIds = ids;
        updateIndicator();
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    /** 没有页面时也可调用 */
    public void startTurning(long turningTime) {
        mTurningTime = turningTime;
        removeCallbacks(mTurnTask);
        postDelayed(mTurnTask, turningTime);
    }

    public void stopTurning() {
        removeCallbacks(mTurnTask);
    }

    private void updateIndicator() {
        mIndicator.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        if (mIndicatorIds == null || adapter == null) return;
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(pad, pad, pad, pad);
            dot.setImageResource(mIndicatorIds[i == mViewPager.getCurrentItem() ? 1 : 0]);
            mIndicator.addView(dot);
        }
    }
}
