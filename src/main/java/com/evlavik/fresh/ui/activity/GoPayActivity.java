/*
 * Cashier screen. Setup sets the title, shows the balance label with a red amount and at once
 * shows a PayErrorPop. Tapping the balance opens a password popup that shows the entered text as a
 * toast. Both the toolbar back button and the hardware back key open a confirmation popup, and
 * only its leave action finishes the screen. Each popup is built lazily on first use and then
 * reused.
 */
package com.evlavik.fresh.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.activity.mine.activity.WalletSafeActivity;
import com.evlavik.fresh.ui.popup.InputPsdPopup;
import com.evlavik.fresh.ui.popup.PayErrorPop;
import com.evlavik.fresh.ui.popup.UniversalPop;

public class GoPayActivity extends BaseActivity {


    @Bind(R.id.tv_balance)//余额
    TextView mTvBalance;

    @Bind(R.id.title_tv_message)
    TextView mTitleTvMessage;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_go_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        mTitleTvMessage.setText("收银台");
        // The font tag colours and shrinks only the amount inside the label; Html.fromHtml turns
        // the markup into styled text.
        String money="<font color='#FF4747'><small>¥100.00</small></font>";
        String str = "余额支付（余额 "+money+"）" ;
        mTvBalance.setText(Html.fromHtml(str));
       // Runs every time the views are initialised, before the user has tried to pay.
       new PayErrorPop(this).showPopupWindow();
    }


    @OnClick(R.id.tv_balance)
    void balanceClick(){//余额支付
        initInputPsdPop();
    }



    @OnClick(R.id.tv_wechat)
    void wechatClick() {//微信支付
    }

    @OnClick(R.id.tv_ali)
    void aliClick() {//支付宝
    }

    /**
     * Replaces the base navigate hook so the back arrow asks for confirmation instead of leaving
     * at once; the null check lets layouts without actionbar_back pass untouched.
     */
    @Override
    protected void onNavigateClick() {//返回
        ImageButton btn = findViewById(R.id.actionbar_back);
        if (btn != null)
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initBackPop();
                }
            });

    }

    private InputPsdPopup mInputPsdPopup;

    /**
     * The listener is set only when the popup is first created, so repeated balance taps reuse one
     * popup and never stack listeners.
     */
    private void initInputPsdPop(){
        if (mInputPsdPopup == null) {
            mInputPsdPopup = new InputPsdPopup(this);
            mInputPsdPopup.setInputClick(new InputPsdPopup.InputClick(){
                @Override
                public void inputPsd(String Psd) {
                    showToast(Psd);
                }
            });
        }
        mInputPsdPopup.showPopupWindow();
    }
    private UniversalPop mNoSetPsd;

    /**
     * Same lazy pattern: the popup offers a link to WalletSafeActivity for setting a payment
     * password, and cancel is given no action of its own.
     */
    private void initNoSetPsdPop(){
        if (mNoSetPsd == null) {
            mNoSetPsd = new UniversalPop(this);
            mNoSetPsd.setTitle("温馨提示");
            mNoSetPsd.setContent("您还未设置过支付密码，点击前往设置");
            mNoSetPsd.setCancelClick("取消", null);
            mNoSetPsd.setSubmitClick("去设置", new UniversalPop.OnSubmitClick() {
                @Override
                public void SubmitClick() {
                    startActivity(new Intent(GoPayActivity.this, WalletSafeActivity.class));
                }
            });
        }
        mNoSetPsd.showPopupWindow();
    }

    private UniversalPop mBackPop;

    /**
     * The leave-confirmation popup: "确认离开" finishes the activity, while "继续支付" is given no
     * listener, so the activity stays open.
     */
    private void initBackPop(){
        if (mBackPop == null) {
            mBackPop = new UniversalPop(this);
            mBackPop.setTitle("温馨提示");
            mBackPop.setContent("下单后15分钟订单将被取消， 请尽快完成支付");
            mBackPop.setCancelClick("确认离开", new UniversalPop.OnCancelClick() {
                @Override
                public void CancelClick() {
                    finish();
                }
            });
            mBackPop.setSubmitClick("继续支付", null);
        }
        mBackPop.showPopupWindow();
    }

    /**
     * Every key press is reported as handled by returning true. The back key therefore never
     * reaches the default close behaviour, and other keys are swallowed too.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                initBackPop();
                break;
            default:
                break;
        }
        return true;
    }
}
