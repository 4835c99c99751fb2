/*
 * Renders coupons in one of two visual modes held in mType: a usable style with an action button,
 * or a greyed history style with a status image. setCouponType switches the mode and redraws every
 * row, so one adapter can serve both lists. The per-item texts are filled the same way in either
 * mode.
 */
package com.evlavik.fresh.ui.activity.mine.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.response.mine.CouponResponseObject;
import com.evlavik.fresh.util.UIUtil;

public class CouponAdapter extends BaseQuickAdapter<CouponResponseObject.DataBean, BaseViewHolder> {

    /**
     * 可用
     */
    public static final int COUPON_USABLE = 1;

    /**
     * 历史
     */
    public static final int COUPON_HISTORY = 2;

    /**
     * Only COUPON_USABLE selects the usable style; any other value, including COUPON_HISTORY, gets
     * the history style.
     */
    private int mType;

    public CouponAdapter(int type) {
        super(R.layout.item_coupon);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponResponseObject.DataBean item) {
        TextView tvType = helper.getView(R.id.tv_type);
        // tv_type's background must be a GradientDrawable, both for this cast and for the stroke
        // changes below.
        GradientDrawable drawable = (GradientDrawable) tvType.getBackground();
        ImageView ivStatus = helper.getView(R.id.iv_status);
        // Each branch sets every style it touches, so rows recycled from the other mode are fully
        // overwritten.
        if (mType == COUPON_USABLE){
            helper.setBackgroundRes(R.id.rl_content, R.mipmap.mine_coupon_white_bg);
            helper.setVisible(R.id.tv_btn, true);
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.red));
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.gray));
            ivStatus.setVisibility(View.GONE);
            drawable.setStroke(1, mContext.getResources().getColor(R.color.green));
            tvType.setTextColor(mContext.getResources().getColor(R.color.green));
        } else{
            ivStatus.setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.rl_content, R.mipmap.mine_coupon_gray_bg);
            helper.setVisible(R.id.tv_btn, false);
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.white));
            // In history mode, status 1 shows mine_coupon_ysy and any other status shows
            // mine_coupon_ygq.
            ivStatus.setImageResource(item.status == 1 ? R.mipmap.mine_coupon_ysy : R.mipmap.mine_coupon_ygq);
            drawable.setStroke(1, mContext.getResources().getColor(R.color.gray));
            tvType.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        helper.setText(R.id.tv_money, String.format("¥%s", item.price));
        helper.setText(R.id.tv_content, String.format("满%s元使用", UIUtil.replace(item.fullmoney)));
        helper.setText(R.id.tv_title, item.titile);
        // An empty info makes tv_type INVISIBLE rather than gone, so it keeps its space and the
        // row layout does not shift.
        if (!TextUtils.isEmpty(item.info)){
            helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_type, item.info);
        } else{
            helper.getView(R.id.tv_type).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.tv_time, String.format("有效期%s至%s", item.start, item.end));
        // tv_btn is hidden in history mode, so these child clicks only come from usable coupons.
        helper.addOnClickListener(R.id.tv_btn);
    }

    public void setCouponType(int type){
        mType = type;
        notifyDataSetChanged();
    }
}
