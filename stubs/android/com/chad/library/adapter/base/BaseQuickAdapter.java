/** Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library): only the members this app calls. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 通用列表适配器：数据行之外可有头部、空视图和加载更多脚部；点击回调的位置不含头部。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int ALPHAIN = 1;

    private static final int TYPE_DATA = 0, TYPE_HEADER = 1, TYPE_EMPTY = 2, TYPE_FOOTER = 3;
    private static final int STATE_DEFAULT = 0, STATE_LOADING = 1, STATE_FAIL = 2, STATE_END = 3;

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private View mHeaderView, mEmptyView;
    private boolean mHeaderAndEmpty;
    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mLoadMoreRecycler;
    private boolean mLoadMoreEnable = true;
    private int mLoadState = STATE_DEFAULT;
    private boolean mEndGone;
    private OnItemClickListener mOnItemClickListener;
    OnItemChildClickListener mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadState = STATE_DEFAULT;
        mEndGone = false;
        notifyDataSetChanged();
    }

    /**
     * Refreshes the whole list, whereas the library notifies only the inserted range, so partial
     * rebinding and the insert animation are lost here.
     */
    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /** 越界时返回 null */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setHeaderAndEmpty(boolean headerAndEmpty) {
        mHeaderAndEmpty = headerAndEmpty;
    }

    public int setHeaderView(View header) {
        mHeaderView = fillWidth(header);
        notifyDataSetChanged();
        return 0;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = fillWidth(emptyView);
        notifyDataSetChanged();
    }

    /**
     * Does nothing here, so no row animation ever plays; the library animates rows of the given
     * type as they first appear.
     */
    public void openLoadAnimation(int animationType) {
        // 动画仅为装饰，这里不做
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreRecycler = recyclerView;
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        mLoadMoreEnable = enable;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        setLoadState(STATE_DEFAULT, false);
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** gone 为 true 时不显示“没有更多了” */
    public void loadMoreEnd(boolean gone) {
        setLoadState(STATE_END, gone);
    }

    public void loadMoreFail() {
        setLoadState(STATE_FAIL, false);
    }

    private void setLoadState(int state, boolean endGone) {
        mLoadState = state;
        mEndGone = endGone;
        notifyDataSetChanged();
    }

    /** 数据行 position 中的控件，不在屏幕上时为 null */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position + headerCount());
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    int headerCount() {
        return mHeaderView != null && (!showEmpty() || mHeaderAndEmpty) ? 1 : 0;
    }

    private boolean showEmpty() {
        return mEmptyView != null && mData.isEmpty();
    }

    private int footerCount() {
        boolean hidden = mLoadState == STATE_END && mEndGone;
        return mLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() && !hidden ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + (showEmpty() ? 1 : mData.size() + footerCount());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return TYPE_HEADER;
        if (showEmpty()) return TYPE_EMPTY;
        return position - headerCount() < mData.size() ? TYPE_DATA : TYPE_FOOTER;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_HEADER) {
            view = mHeaderView;
        } else if (viewType == TYPE_EMPTY) {
            view = mEmptyView;
        } else if (viewType == TYPE_FOOTER) {
            // The footer here is a plain TextView with fixed labels, not the library's
            // LoadMoreView layout with a progress bar and separate loading, failed and end views.
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(0, pad, 0, pad);
            view = fillWidth(footer);
        } else {
            view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        }
        final BaseViewHolder holder = new BaseViewHolder(view);
        holder.mAdapter = this;
        if (viewType == TYPE_DATA) {
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, v, holder.getLayoutPosition() - headerCount());
                }
            });
        } else if (viewType == TYPE_FOOTER) {
            // 加载失败时点击脚部重试
            view.setOnClickListener(v -> {
                if (mLoadState == STATE_FAIL) loadMoreComplete();
            });
        }
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_DATA) {
            convert(holder, mData.get(position - headerCount()));
        } else if (type == TYPE_FOOTER) {
            bindFooter((TextView) holder.itemView);
        }
    }

    private void bindFooter(TextView footer) {
        if (mLoadState == STATE_DEFAULT) {
            mLoadState = STATE_LOADING;
            Runnable request = () -> mLoadMoreListener.onLoadMoreRequested();
            if (mLoadMoreRecycler != null) mLoadMoreRecycler.post(request);
            else request.run();
        }
        footer.setText(mLoadState == STATE_FAIL ? "加载失败，点击重试" : mLoadState == STATE_END ? "没有更多了" : "加载中...");
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        // 头部、空视图、脚部在瀑布流中占满整行
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Full-span rows are set here only for staggered grids. The library also installs a
        // span-size lookup on a GridLayoutManager, which this stub lacks, so in a grid the header,
        // empty view and footer each take one cell.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(holder.getItemViewType() != TYPE_DATA);
        }
    }

    private static View fillWidth(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
