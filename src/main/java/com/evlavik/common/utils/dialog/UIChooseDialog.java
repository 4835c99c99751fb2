/*
 * Shows a bottom-anchored dialog with one tappable row per string in the list. Tapping a row
 * passes that row's text to the optional listener and then closes the dialog. The constructor
 * builds the view and then prepares two slide animators that close the dialog when they end.
 * `startTime` can also close it on a one-second timer. All these close paths go through the
 * guarded `dismiss`, so they can overlap without harm.
 */
package com.evlavik.common.utils.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlavik.common.R;
import com.evlavik.common.utils.comm.DMLog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 底部弹出的选项选择对话框
 */
public class UIChooseDialog extends Dialog {
    /**
     * May stay null; a tapped row then just closes the dialog.
     */
    private ClickListener clickListener;
    private DisplayMetrics mDm = null;
    private LinearLayout addView;
    private TextView contentTv;

    private Timer mTimer;
    private TextView negativeButton;
    /**
     * Length of both animators in milliseconds, which is 10 seconds.
     */
    private final int mAnimDuration = 10000;
    private ObjectAnimator mShowAnim = null;
    private ObjectAnimator mHideAnim = null;
    private LinearLayout flSearchDietParent = null;
    /**
     * Tick counter for `startTime`; each start resets it to 1.
     */
    private  long mTimeCount = 1;
    private List<String> dataList;

    /**
     * `initDialog` must run before `initAnim` because `mDm` is only assigned at the end of
     * `initDialog`. In the other order, `initAnim` would read `widthPixels` from a null reference.
     */
    public UIChooseDialog(Context context, List<String> dataList) {
        super(context, R.style.UIDefaultChooseDialogTheme);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dataList=dataList;
        initDialog();
        initAnim();
    }

    @SuppressLint("InflateParams")
    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ui_default_choose_dialog, null);
        flSearchDietParent = view.findViewById(R.id.fl_search_diet_parent);
        negativeButton = view.findViewById(R.id.ui_default_choose_negative_button);
        addView= view.findViewById(R.id.ll_addView);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The content is seven eighths of the screen width. The multiply happens before the
        // integer divide, so a 1080 px screen gives 1080*7/8 = 945 px.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(dm.widthPixels*7/8, LinearLayout.LayoutParams.MATCH_PARENT);
        params.bottomMargin=20;
        setContentView(view, params);
        this.addViewItem();
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        mDm =getContext().getResources().getDisplayMetrics();
    }

    private void addViewItem() {
        // Clearing first means a repeated call rebuilds the rows instead of adding duplicates.
        addView.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            final String msg=dataList.get(i);
            View itemView = View.inflate(getContext(), R.layout.ui_item_choose_view, null);
            TextView messageTv=itemView.findViewById(R.id.message_tv);
            messageTv.setText(""+msg);
            messageTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener!=null){
                        // The text read back from the view is the same list entry that was set on
                        // it.
                        clickListener.onClicked(((TextView)v).getText().toString());
                    }
                    dismiss();
                }
            });



            // Only the last row loses its divider, so a one-item list shows no divider at all.
            if(i==dataList.size()-1){
                itemView.findViewById(R.id.item_line).setVisibility(View.GONE);
            }
            addView.addView(itemView);
        }

    }

    /**
     * 启动定时器
     */
    protected void startTime() {
         // Cancels any running timer so that only one countdown is active at a time.
         if(mTimer!=null) {
             mTimer.cancel();
             mTimer=null;
         }
        try {
            mTimeCount = 1;
            mTimer = new Timer();
            // The first tick runs at once and then one runs every 1000 ms. The count goes 1→2 at 0
            // s and so on up to 9→10 at 8 s, so the tick at about 9 s sees 10 and closes the
            // dialog.
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if(mTimeCount>=10){
                        mTimer.cancel();
                        mTimer=null;
                        dismiss();
                    } else {
                        mTimeCount++;
                    }
                }
            }, 0, 1000);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initAnim() {
        // Keyframes slide the panel from one screen width right, through its resting place, to one
        // width left. When the animation ends, the dialog is dismissed.
        mShowAnim = ObjectAnimator.ofFloat(flSearchDietParent, "translationX", mDm.widthPixels, 0, -mDm.widthPixels);
        mShowAnim.setDuration(mAnimDuration);
        mShowAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
            }
            @Override
            public void onAnimationRepeat(Animator arg0) {

            }
            @Override
            public void onAnimationEnd(Animator arg0) {
                flSearchDietParent.setClickable(true);
                DMLog.d("动画结束");
                dismiss();
            }
            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
        // Moves from two screen widths right to one width right, so the panel stays off screen
        // throughout.
        mHideAnim = ObjectAnimator.ofFloat(flSearchDietParent, "translationX", mDm.widthPixels * 2, mDm.widthPixels);
        mHideAnim.setDuration(mAnimDuration);
        mHideAnim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator arg0) {

            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                flSearchDietParent.setClickable(true);
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator arg0) {

            }
        });
    }


    public TextView getContentTv() {
        return contentTv;
    }

    public void setContentTv(TextView contentTv) {
        this.contentTv = contentTv;
    }
    @Override
    public void show() {
        try {
            super.show();

        } catch (Exception e) {
            DMLog.d("弹幕弹框展示异常");
        }
    }
    @Override
    public void dismiss() {
        try {
            // Calling super only while showing lets the timer, a row click and the animators all
            // call this without double-dismiss errors; any exception is logged and swallowed.
            if(this.isShowing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            DMLog.d("弹幕弹框消失异常");
        }
    }
    public TextView getNegativeButton(){
        return negativeButton;
    }
    public interface ClickListener{
        void onClicked(String menuName);
    }
    public void setClickListener(ClickListener clickListener){
        this.clickListener=clickListener;
    }
}
