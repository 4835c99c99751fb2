/*
 * Adds group titles to a RecyclerView from the same list the adapter shows. getItemOffsets
 * reserves a title-height gap above each item that starts a group, onDraw paints the title band in
 * that gap, and onDrawOver paints a sticky band for the first visible item's group on top of the
 * rows. Adapter positions are shifted by the header count to index the data, which must be in the
 * adapter's order. When an IndexBar is attached, the sticky tag is passed to it on each draw to
 * keep its highlight in step.
 */
package com.evlavik.common.view.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evlavik.common.view.indexlib.IndexBar.widget.IndexBar;

import java.util.List;

/**
 * 分组标题: 每组第一项上方画出索引字母, 顶部悬停当前组的标题
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mPaddingLeft;
    private List<? extends ISuspensionInterface> mDatas;
    private int mHeaderViewCount;
    private IndexBar mIndexBar;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        // 30 dp title band and 15 dp text inset, e.g. 90 px and 45 px at density 3.
        mTitleHeight = (int) (30 * density);
        mPaddingLeft = (int) (15 * density);
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * 悬停标题变化时同步高亮索引条
     */
    public void setSuspension(IndexBar indexBar) {
        mIndexBar = indexBar;
    }

    /**
     * 数据位置 pos 是否是一组的第一项
     */
    private boolean isGroupStart(int pos) {
        // Out-of-range positions (including -1 for views without an adapter position, and header
        // rows after the shift), null tags and items that hide their title never start a group.
        if (pos < 0 || pos >= mDatas.size() || mDatas.get(pos).getSuspensionTag() == null
                || !mDatas.get(pos).isShowSuspension()) {
            return false;
        }
        // A group starts at the first item, or wherever the tag differs from the previous item's.
        return pos == 0 || !mDatas.get(pos).getSuspensionTag().equals(mDatas.get(pos - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view) - mHeaderViewCount;
        outRect.set(0, isGroupStart(pos) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child) - mHeaderViewCount;
            if (isGroupStart(pos)) {
                // Drawn in the gap that getItemOffsets left above the child.
                drawTitle(c, parent, child.getTop() - mTitleHeight, mDatas.get(pos).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int pos = parent.getChildAdapterPosition(first) - mHeaderViewCount;
        // Header rows and untagged items get no sticky title.
        if (pos < 0 || pos >= mDatas.size() || mDatas.get(pos).getSuspensionTag() == null) {
            return;
        }
        String tag = mDatas.get(pos).getSuspensionTag();
        // 下一组的标题顶上来时, 把悬停标题往上推
        int top = 0;
        // Push-up: if the next item starts a new group and the first child's bottom is above the
        // band's bottom, the band moves up with it; e.g. a 90 px band with the bottom at 60 gives
        // top -30, so only 60 px show.
        if (isGroupStart(pos + 1) && first.getBottom() < mTitleHeight) {
            top = first.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent, top, tag);
        if (mIndexBar != null) {
            mIndexBar.setChoose(tag);
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        mPaint.setColor(Color.parseColor("#F3F3F3"));
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, mPaint);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Placing the baseline at top plus half of (band height + text height) centres the
        // measured text bounds vertically.
        c.drawText(tag, parent.getPaddingLeft() + mPaddingLeft, top + (mTitleHeight + mBounds.height()) / 2f, mPaint);
    }
}
