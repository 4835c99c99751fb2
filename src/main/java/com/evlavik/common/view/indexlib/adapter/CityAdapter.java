/*
 * Binds a list of CityBean to item_index_city rows showing each city name, and forwards row clicks
 * to an optional ClickListener. The list reference is held, not copied; setDatas swaps it and
 * redraws every row.
 */
package com.evlavik.common.view.indexlib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlavik.common.R;
import com.evlavik.common.model.CityBean;

import java.util.List;

/**
 * 城市列表: 每行一个城市名, 点击回调 ClickListener.OnClick
 */
public class CityAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final Context mContext;
    private List<CityBean> mDatas;
    private ClickListener mClickListener;

    public CityAdapter(Context context, List<CityBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public void setDatas(List<CityBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_index_city, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.setText(R.id.tvCity, mDatas.get(position).getCity());
        // The listener is set again on every bind. It reads the holder's position at click time
        // rather than the bound position, so a row that has moved since binding still reports the
        // right item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 适配器不知道页面的模式, type 固定传 0, 由页面自己判断
                int pos = holder.getAdapterPosition();
                // Skips the click when no listener is set or the holder has no valid position,
                // e.g. -1 while being removed.
                if (mClickListener != null && pos >= 0 && pos < mDatas.size()) {
                    mClickListener.OnClick(0, pos, mDatas.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface ClickListener {
        void OnClick(int type, int position, CityBean bean);

        /** 多选超过上限 */
        void MaxNumber();
    }
}
