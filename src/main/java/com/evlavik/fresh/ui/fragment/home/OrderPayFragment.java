/*
 * Shows a checkout screen for an order and routes taps on its payment options. onCreateView lets
 * BaseFragment inflate the layout and then binds views into the annotated fields, and
 * onDestroyView unbinds them again. initViewsAndEvents reads the money and order id from the base
 * class's bundle, sets the title and draws a styled balance label. onViewClicked drops repeat taps
 * on the same view, then goes back, shows a toast or pushes PaySuccessFragment. Each popup helper
 * builds its popup the first time it is called and then shows it again on later calls; none of
 * these helpers is called in this class.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.activity.mine.activity.WalletSafeActivity;
import com.evlavik.fresh.ui.popup.InputPsdPopup;
import com.evlavik.fresh.ui.popup.PayErrorPop;
import com.evlavik.fresh.ui.popup.UniversalPop;

/**
 * 支付订单界面
 */
public class OrderPayFragment extends BaseFragment {

    /**
     * These fields are filled by the generated binder during onCreateView and set back to null by
     * onDestroyView, so they may only be touched while the view exists.
     */
    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.fop_money_tv)
    TextView fopMoneyTv;
    @Bind(R.id.fop_yezf_tv)
    TextView fopYezfTv;

    /**
     * Each popup stays null until its init method first runs, and the same instance is shown again
     * after that.
     */
    private InputPsdPopup mInputPsdPopup;
    private UniversalPop mNoSetPsd;
    private UniversalPop mBackPop;
    private PayErrorPop mPayErrorPop;
    /**
     * Set from the bundle in initViewsAndEvents; nothing else in this class reads them.
     */
    private String orderId;
    private String money;

    /**
     * Time of the last accepted tap, on curId. curId starts at 0, which no resource id
     * equals, so the first tap always passes.
     */
    private long exitTime;
    private int curId;

    public static OrderPayFragment newInstance() {
        return new OrderPayFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_order_pay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow super.onCreateView, because the binder looks up ids inside the
        // root view that the base class has just inflated.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the bound fields, so later code that uses them on this
        // fragment meets null rather than a detached view.
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The return is needed: without it the getString calls below would dereference a null
        // bundle even after the fragment has gone back.
        if (bundle == null) {
            DMLog.d("没有传参数过来哦~");
            goBackFragment();
            return;
        }
        // Either value is null if the caller did not put that key in the bundle.
        money = bundle.getString("money");
        orderId = bundle.getString("orderId");
        titleTvMessage.setText("收银台");

        // Builds the balance label from three parts: a prefix in color_111111, an amount drawn at
        // 0.93 times the normal text size, and a closing bracket. The amount is a fixed literal
        // and does not come from the money field.
        SpanUtil
                .create()
                .addForeColorSection("余额支付（余额 ）：", getActivity().getResources().getColor(R.color.color_111111))
                .addRelSizeSection("\u00a512.80", 0.93f)
                .addForeColorSection("）", getActivity().getResources().getColor(R.color.color_111111))
                .showIn(fopYezfTv);

        initMember();
    }

    private void initMember() {
    }


    @OnClick({R.id.actionbar_back, R.id.fop_wxzf_tv, R.id.fop_zfb_tv, R.id.fop_yezf_tv})
    public void onViewClicked(View view) {
        // Only a repeat tap on the same view is throttled: it is dropped within 1000 ms of
        // exitTime. A tap on another view always passes and moves curId and exitTime, so back then
        // another button goes through at any speed.
        if (curId == view.getId()) {
            // For example, with exitTime 4500, a second tap on the same view at 5000 gives 500,
            // which is at most 1000, so the tap is dropped. A tap at 5600 gives 1100 and passes.
            if (System.currentTimeMillis() - exitTime <= 1000) return;
        }

        // The tap is recorded before the switch runs, so a tap that leads back or away also starts
        // the 1000 ms window.
        curId = view.getId();
        exitTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.actionbar_back:
                goBackFragment();
                break;
            case R.id.fop_wxzf_tv:
                showToast("微信支付成功");
                break;
            case R.id.fop_zfb_tv:
                // The new fragment is passed no arguments here; only the tag string identifies it.
                goFragment(this, new PaySuccessFragment(), "PaySuccessFragment");
                break;
            case R.id.fop_yezf_tv:
                showToast("余额不足");
                break;
        }
    }

    /**
     * The input listener is attached only when the popup is created, so calling this again shows
     * the same popup without adding another listener. Entered text is echoed in a toast.
     */
    private void initInputPsdPop() {
        if (null == mInputPsdPopup) {
            mInputPsdPopup = new InputPsdPopup(mContext);
            mInputPsdPopup.setInputClick(new InputPsdPopup.InputClick() {
                @Override
                public void inputPsd(String psd) {
                    showToast(psd);
                }
            });
        }
        mInputPsdPopup.showPopupWindow();
    }

    /**
     * Cancel has no listener. Submit opens WalletSafeActivity from mContext.
     */
    private void initNoSetPsdPop() {
        if (null == mNoSetPsd) {
            mNoSetPsd = new UniversalPop(mContext);
            mNoSetPsd.setTitle("温馨提示");
            mNoSetPsd.setContent("您还未设置过支付密码，点击前往设置");
            mNoSetPsd.setCancelClick("取消", null);
            mNoSetPsd.setSubmitClick("去设置", new UniversalPop.OnSubmitClick() {
                @Override
                public void SubmitClick() {
                    startActivity(new Intent(mContext, WalletSafeActivity.class));
                }
            });
        }
        mNoSetPsd.showPopupWindow();
    }

    //未支付订单提示
    private void initBackPop() {
        // The roles are the reverse of the popup above: the cancel button has a listener that
        // shows a toast, and the submit button has none.
        if (null == mBackPop) {
            mBackPop = new UniversalPop(mContext);
            mBackPop.setTitle("温馨提示");
            mBackPop.setContent("下单后15分钟订单将被取消， 请尽快完成支付");
            mBackPop.setCancelClick("确认离开", new UniversalPop.OnCancelClick() {
                @Override
                public void CancelClick() {
                    showToast("确认离开");
                }
            });
            mBackPop.setSubmitClick("继续支付", null);
        }
        mBackPop.showPopupWindow();
    }

    private void initErrorPop() {
        // The popup has no listeners here; it is only created once and shown.
        if (null == mPayErrorPop) {
            mPayErrorPop = new PayErrorPop(mContext);
        }
        mPayErrorPop.showPopupWindow();
    }
}
