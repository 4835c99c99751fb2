/*
 * Provides a bottom sheet dialog that is built from its own layout in the constructor. Tapping the
 * title or the negative text closes it. On creation it sizes its window to the screen height minus
 * the status bar, and it dismisses itself when the sheet is swiped hidden. The getters expose the
 * two text views so callers can change their text or behaviour.
 */
package com.evlavik.common.view.PopupWindow;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.evlavik.common.R;

//底部弹出对话框


public class MyBottomSheetDialog extends BottomSheetDialog {


    private Context context;
    private TextView titleTv, negativeTv;

    public MyBottomSheetDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initUi();
    }




    private void initUi() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_bottom_sheet,
                null,
                false);
        // This must come before setContentView, because the window feature cannot be requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setContentView(view);

        titleTv = view.findViewById(R.id.title_tv);
        negativeTv = view.findViewById(R.id.negative_tv);

        negativeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        // The title acts as a second close control, just like the negative text.
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarBackground();
        setBehaviorCallback();
    }



    /**
     * For example, a 1920 px screen with a 72 px status bar gives a 1848 px window. A result of 0
     * falls back to MATCH_PARENT.
     */
    private void setStatusBarBackground() {
        int screenHeight = getScreenHeight();
        int statusHeight = getStatusBarHeight();
        int dialogHeight = screenHeight - statusHeight;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                dialogHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dialogHeight);
    }

    //滑动隐藏时关闭对话框
    private void setBehaviorCallback() {
        // Gets the sheet container that BottomSheetDialog creates, so its behaviour can be
        // observed. This works only after super.onCreate has set up the dialog.
        View view = getDelegate().findViewById(android.support.design.R.
                id.design_bottom_sheet);
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    // Resetting to collapsed means the behaviour is not left hidden if the same
                    // dialog is shown again.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private int getScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Reads the platform's status_bar_height dimension and returns 0 when that resource is
     * missing.
     */
    private int getStatusBarHeight() {
        int statusHeight = 0;
        Resources resources = getContext().getResources();
        int resourceId = resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android");
        if (resourceId > 0) {
            statusHeight = resources.getDimensionPixelSize(resourceId);
        }
        return statusHeight;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    /**
     * Only the field is replaced; the dismiss listener stays on the view that was inflated.
     */
    public void setTitleTv(TextView titleTv) {
        this.titleTv = titleTv;
    }

    public TextView getNegativeTv() {
        return negativeTv;
    }

    public void setNegativeTv(TextView negativeTv) {
        this.negativeTv = negativeTv;
    }
}
