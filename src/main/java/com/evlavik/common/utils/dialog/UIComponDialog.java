/*
 * Shows a full-screen, centred dialog listing coupons in a RecyclerView, under a title giving the
 * sum of their amounts. Tapping a coupon passes its id to the optional listener and then closes
 * the dialog. Tapping outside and the back key do not close it. The constructor builds the view
 * and then prepares slide animators, and that order matters because the animators read display
 * metrics set during view setup. A one-second timer in `startTime` and the animators' end
 * callbacks also close the dialog through the guarded `dismiss`.
 */
package com.evlavik.common.utils.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.R;
import com.evlavik.common.model.response.CouponInfoResponseParam;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.comm.WindowUtils;
import com.evlavik.common.view.SpaceTopItemDecoration;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 红包优惠券展示对话框
 */
public class UIComponDialog extends Dialog {
    private ClickListener clickListener;
    private DisplayMetrics mDm = null;
    private LinearLayout addView;
    private RecyclerView recyclerView;
    private TextView contentTv;
    private TextView moneyTv;
    private Timer mTimer;
    private TextView negativeButton;
    private final int mAnimDuration = 10000;
    private ObjectAnimator mShowAnim = null;
    private ObjectAnimator mHideAnim = null;
    private LinearLayout flSearchDietParent = null;
    private  long mTimeCount = 1;
    /**
     * Must be non-null: the constructor iterates it to sum the amounts and hands it to the
     * adapter.
     */
    private List<CouponInfoResponseParam> dataList;

    public UIComponDialog(Context context, List<CouponInfoResponseParam> dataList) {
        super(context, R.style.UIDefaultChooseDialogTheme);
        // Both flags off, so the dialog closes only through code: an item tap, the timer, an
        // animator end or the caller.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dataList=dataList;
        initDialog();
        // `initAnim` dereferences `mDm`, which `initDialog` assigns at its end, so the two calls
        // must stay in this order.
        initAnim();
    }

    @SuppressLint("InflateParams")
    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ui_default_compon_dialog, null);
        flSearchDietParent = view.findViewById(R.id.fl_search_diet_parent);
        moneyTv = view.findViewById(R.id.ui_title_textview);

        // Adds up every coupon's amount for the title. An empty list gives 0, and coupons worth 5
        // and 10 give 15 before formatting.
        double money=0;
        for (CouponInfoResponseParam vo:dataList
             ) {
            money+=vo.getMoney();
        }

        moneyTv.setText("送你“"+StringUtils.formatMoney(money)+"”元红包");
        negativeButton = view.findViewById(R.id.ui_default_choose_negative_button);
        addView= view.findViewById(R.id.ll_addView);
        recyclerView= view.findViewById(R.id.ll_recyclerView);
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // The content is sized to the full screen width and height in pixels, unlike the
        // seven-eighths width of the choose dialog.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(dm.widthPixels, dm.heightPixels);
        setContentView(view, params);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 15 dp of spacing via the decoration, converted to pixels by `dp2px`.
        recyclerView.addItemDecoration(new SpaceTopItemDecoration(WindowUtils.dp2px(15)));
        // The adapter shares `dataList` with the click handler, so a position from the adapter
        // indexes the same list.
        BaseQuickAdapter<CouponInfoResponseParam,BaseViewHolder> couponAdapter  = new BaseQuickAdapter<CouponInfoResponseParam, BaseViewHolder>(R.layout.item_coupon_ui,dataList){
            @Override
            protected void convert(BaseViewHolder helper, CouponInfoResponseParam item) {
                TextView priceTv=helper.getView(R.id.tv_money);
                // The currency sign is drawn at 0.6 of the text size, before the amount.
                SpanUtil.create()
                        .addRelSizeSection("¥",0.6f)
                        .addSection(""+item.getMoney())
                        .showIn(priceTv);
                // The cast truncates the threshold, so 99.9 is shown as 99.
                helper. setText(R.id.tv_info,"满"+(int)item.getFullmoney()+"元使用");
                helper.setText(R.id.tv_title,item.getTitile());
                // A blank info field makes the tag INVISIBLE rather than GONE. It then keeps its
                // space, so rows with and without a tag line up.
                if(!TextUtils.isEmpty(item.getInfo())){
                    helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_type,item.getInfo());
                }else{
                    helper.getView(R.id.tv_type).setVisibility(View.INVISIBLE);
                }

                helper.setText(R.id.tv_time,"有效期：  "+item.getStartdateStr()+"  至  "+item.getEnddateStr());


            }
        };
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(clickListener!=null){
                    // The coupon id comes from the list at the tapped position, not from any view
                    // text.
                    clickListener.onClicked(dataList.get(position).getCouponid());
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(couponAdapter);
        // The dialog is centred here, whereas the choose dialog sits at the bottom.
        getWindow().getAttributes().gravity = Gravity.CENTER;
        mDm =getContext().getResources().getDisplayMetrics();
    }

    /**
     * Inflates one coupon row per entry into `addView` and does not clear it first. Each row's
     * click handler uses the coupon captured for that row.
     */
    private void addViewItem() {

        for (int i = 0; i < dataList.size(); i++) {
            final CouponInfoResponseParam msg=dataList.get(i);
            View itemView = View.inflate(getContext(), R.layout.item_coupon_ui, null);
            TextView priceTv=itemView.findViewById(R.id.tv_money);
            LinearLayout contentLayout=itemView.findViewById(R.id.rl_content);
            SpanUtil.create()
                    .addRelSizeSection("¥",0.0f)
                    .addSection(""+msg.getPrice())
                    .showIn(priceTv);

            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener!=null){
                        clickListener.onClicked(msg.getCouponid());
                    }
                    dismiss();
                }
            });
            addView.addView(itemView);
        }

    }

    /**
     * 启动定时器
     */
    protected void startTime() {
         // Cancels a running timer so that restarting does not leave two countdowns.
         if(mTimer!=null) {
             mTimer.cancel();
             mTimer=null;
         }
        try {
            mTimeCount = 1;
            mTimer = new Timer();
            // Ticks at 0 s and every second after. The count reaches 10 on the tick at 8 s, so the
            // tick at about 9 s cancels the timer and dismisses the dialog.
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
        // Slides the panel from one screen width right, through its resting place, to one width
        // left over `mAnimDuration`, then dismisses the dialog.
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
        // Runs from two widths right to one width right, so the panel stays off screen, then
        // dismisses the dialog.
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
        // The `isShowing` check makes repeated dismiss calls from the timer, the animators or a
        // tap harmless; failures are only logged.
        try {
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
        void onClicked(String couponId);
    }
    public void setClickListener(ClickListener clickListener){
        this.clickListener=clickListener;
    }
}
