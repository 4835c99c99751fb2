/*
 * Share sheet with two options, ll_friend and ll_circle. Each option forwards to the matching
 * ShareClick method and then closes the popup.
 */
package com.evlavik.fresh.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.evlavik.fresh.R;

import razerdp.basepopup.BasePopupWindow;

public class SharePop extends BasePopupWindow {

    private LinearLayout mLlFriend, mLlCircle;

    /**
     * Receives the two option taps and is set through setOnShareClick.
     */
    private ShareClick mShareClick;

    public SharePop(Context context) {
        super(context);
        mLlFriend = (LinearLayout) findViewById(R.id.ll_friend);
        mLlCircle = (LinearLayout) findViewById(R.id.ll_circle);
        mLlFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss call sits inside the null check, so without a listener a tap neither
                // reports anything nor closes the popup.
                if (mShareClick!=null){
                    mShareClick.friendShareClick();
                    dismiss();
                }
            }
        });
        mLlCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClick!=null){
                    mShareClick.circleShareClick();
                    dismiss();
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_share);
    }

    public void setOnShareClick(ShareClick shareClick) {
        mShareClick = shareClick;
    }

    public interface ShareClick {
        void friendShareClick();

        void circleShareClick();
    }
}
