/*
 * Generic confirm dialog with a settable title, message and two buttons. setCancelClick and
 * setSubmitClick set each button's label and callback. A tap calls the callback when one is
 * present and always dismisses, so the popup closes even without a listener.
 */
package com.evlavik.fresh.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evlavik.fresh.R;

import razerdp.basepopup.BasePopupWindow;

public class UniversalPop extends BasePopupWindow {

    private TextView mTvTitle, mTvContent;

    private TextView mTvCancel, mTvSubmit;

    private OnCancelClick mOnCancelClick;

    private OnSubmitClick mOnSubmitClick;

    public UniversalPop(Context context) {
        super(context);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        // The cancel button is the view with id tv_wait_get.
        mTvCancel = (TextView) findViewById(R.id.tv_wait_get);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCancelClick!=null){
                    mOnCancelClick.CancelClick();
                }
                // The callback runs before dismiss is requested.
                dismiss();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubmitClick!=null){
                    mOnSubmitClick.SubmitClick();
                }
                dismiss();
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_universal);
    }

    /**
     * 设置标题
     * @param title 标题
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 设置提示内容
     * @param content 提示内容
     */
    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public void setCancelClick(String cancel,OnCancelClick click) {
        // A null or empty label falls back to 取消. For example, setCancelClick(null, null) shows
        // that default text, and cancel taps then only dismiss.
        mTvCancel.setText(TextUtils.isEmpty(cancel) ?"取消":cancel);
        mOnCancelClick = click;
    }

    public void setSubmitClick(String submit,OnSubmitClick click) {
        // The submit button uses the same fallback: an empty string shows 确认.
        mTvSubmit.setText(TextUtils.isEmpty(submit)?"确认":submit);
        mOnSubmitClick = click;
    }

    public interface OnCancelClick{
        void CancelClick();
    }
    public interface OnSubmitClick {
        void SubmitClick();
    }
}
