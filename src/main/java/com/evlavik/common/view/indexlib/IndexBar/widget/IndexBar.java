/*
 * Draws a vertical column of index labels and maps touches on it to one label. That label is
 * highlighted, shown in an optional pop-up TextView, and used as the target for scrolling the
 * list. setmSourceDatas runs the data helper over the caller's own list, filling pinyin and tags
 * and sorting it in place, so an adapter and decoration holding that list see the new order. In
 * real-index mode it also replaces the labels with the tags present in the data, so
 * setNeedRealIndex must be called before setmSourceDatas. The scroll target is the first item
 * whose tag matches, shifted by the header count.
 */
package com.evlavik.common.view.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evlavik.common.view.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.evlavik.common.view.indexlib.IndexBar.helper.IIndexBarDataHelper;
import com.evlavik.common.view.indexlib.IndexBar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 竖直的字母索引条: 按住字母时在提示 TextView 里显示它, 并把列表滚到该字母的第一项
 */
public class IndexBar extends View {
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Starts as the full A–Z plus '#' column; real-index mode replaces it.
     */
    private final List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private final IIndexBarDataHelper mDataHelper = new IndexBarDataHelperImpl();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;
    private String mChoose;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12sp text; onMeasure sizes the bar's width as twice this.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        mPressedShowTextView = textView;
        return this;
    }

    /**
     * true: 只显示数据里出现过的字母
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * 给每项填上拼音和索引字母, 并就地按拼音排序
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        mDataHelper.convert(sourceDatas).fillInexTag(sourceDatas).sortSourceDatas(sourceDatas);
        if (isNeedRealIndex) {
            mIndexDatas.clear();
            mDataHelper.getSortedIndexDatas(sourceDatas, mIndexDatas);
        }
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * 高亮当前列表顶部的字母
     */
    public void setChoose(String tag) {
        // Null or an unchanged tag is ignored, so the decoration, which calls this on every frame,
        // triggers a redraw only when the tag changes.
        if (tag != null && !tag.equals(mChoose)) {
            mChoose = tag;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is two text sizes plus horizontal padding; height follows the parent's spec.
        int width = (int) (mPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Each label gets an equal slice of the padded height; e.g. 540 px and 27 labels give 20
        // px cells.
        float cell = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Offset that centres the text vertically in its cell, since ascent is negative and
        // descent positive.
        float baseline = cell / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            String index = mIndexDatas.get(i);
            mPaint.setColor(index.equals(mChoose) ? Color.parseColor("#2BB24C") : Color.parseColor("#666666"));
            canvas.drawText(index, getWidth() / 2f, getPaddingTop() + cell * i + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Nothing to map to, but the gesture is still consumed.
                if (mIndexDatas.isEmpty()) {
                    return true;
                }
                setBackgroundColor(Color.parseColor("#33000000"));
                // Uses the same slicing as onDraw: y = 105 on a 540 px bar with 27 labels gives
                // 105*27/540 = 5.25, i.e. index 5, "F". The clamp keeps drags above or below the
                // bar on the first or last label.
                int i = (int) ((event.getY() - getPaddingTop()) * mIndexDatas.size()
                        / (getHeight() - getPaddingTop() - getPaddingBottom()));
                String index = mIndexDatas.get(Math.max(0, Math.min(mIndexDatas.size() - 1, i)));
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(index);
                }
                scrollToIndex(index);
                break;
            // UP, CANCEL and any other action clear the pressed background and hide the pop-up.
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                break;
        }
        // Always true, so the bar keeps receiving the MOVE and UP events of a gesture it started.
        return true;
    }

    private void scrollToIndex(String index) {
        setChoose(index);
        // The highlight happens even without a list; scrolling needs both the layout manager and
        // the data.
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (index.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                // Only the first match is used, offset by the header rows and aligned to the top;
                // with no match the list does not move.
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}
