/*
 * Runs a checkout screen for one order: it shows the amount due and lets the user pay from the
 * account balance, through WeChat or through Alipay. Each choice goes through onViewClicked, which
 * sends a server request. The balance path needs a payment password, the Alipay path fetches a
 * payment parameter for AliPayTool, and the WeChat path fetches signed pay fields and launches
 * WeChat, whose result comes back as an EventBus BaseResp. Every success ends in goSuccess, which
 * routes by type and finishes; orderId is then cleared so later taps only close the screen.
 */
package com.evlavik.fresh.ui.activity.shopcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.common.utils.WXPayTool;
import com.evlavik.common.utils.alipay.AliPayTool;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.shopcar.TEOrderRequestParam;
import com.evlavik.fresh.model.request.shopcar.WeChatOrderRequestObject;
import com.evlavik.fresh.model.request.shopcar.WeChatOrderRequestParam;
import com.evlavik.fresh.model.request.shopcar.YEOrderRequestObject;
import com.evlavik.fresh.model.response.home.GoodsInfoResponseParam;
import com.evlavik.fresh.model.response.shopcar.PayOrderRequestEntity;
import com.evlavik.fresh.model.response.shopcar.WeChatOrderResponseObject;
import com.evlavik.fresh.ui.activity.PaySuccessActivity;
import com.evlavik.fresh.ui.activity.home.GoodsPTSuccessActivity;
import com.evlavik.fresh.ui.activity.mine.activity.WalletSafeActivity;
import com.evlavik.fresh.ui.popup.InputPsdPopup;
import com.evlavik.fresh.ui.popup.PayErrorPop;
import com.evlavik.fresh.ui.popup.UniversalPop;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderPayActivity extends BaseActivity {

    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.fop_money_tv)
    TextView fopMoneyTv;
    @Bind(R.id.fop_yezf_tv)
    TextView fopYezfTv;
    @Bind(R.id.fop_wxzf_tv)
    TextView fopWxzfTv;
    @Bind(R.id.fop_zfb_tv)
    TextView fopZfbTv;
    /**
     * orderId, money, sendType and type come from the launch extras; money is the amount as text
     * and is also parsed as a number for the balance check.
     */
    private String orderId;
    private String money;
    private GoodsInfoResponseParam goods;
    private String aliParam;
    private WXPayTool wxPayTool;
    private WXPayTool.WXPay wxPay;
    private PayErrorPop mPayErrorPop;
    private UniversalPop mBackPop;
    private InputPsdPopup mInputPsdPopup;
    private UniversalPop mNoSetPsd;
//    0代表直接购买
//    1代表拼团
//    2代表充值


    private int sendType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_order_pay;
    }


    /**
     * type 2 hides balance payment and marks the WeChat request as a recharge. Types 0 and 1 ask
     * for confirmation on back and pick a success screen. Any other value skips the confirmation
     * and ends with an event.
     */
    private int type;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        money = bundle.getString("money");
        orderId = bundle.getString("orderId");
        sendType = bundle.getInt("sendType");
        type = bundle.getInt("type", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        // Without an order id there is nothing to pay, so the screen closes before any view is set
        // up.
        if (TextUtils.isEmpty(orderId)) {
            finish();
            return;
        }
        if (type == 2) {
            fopYezfTv.setVisibility(View.GONE);
        }
        titleTvMessage.setText("收银台");
        fopMoneyTv.setText("¥" + money);
        // The balance label has a dark prefix and suffix around the logged-in user's balance,
        // which is drawn at 0.93 times the normal size.
        SpanUtil.create().addForeColorSection("余额支付（余额 ：", getResources().getColor(R.color.color_111111))
                .addRelSizeSection("¥" + StringUtils.formatMoney(App.getLoginUser().balance), 0.93F)
                .addForeColorSection("）", getResources().getColor(R.color.color_111111)).showIn(fopYezfTv);
    }

    private void goSuccess(String orderId) {
        // The OK result is set before finishing so the calling screen can tell that the payment
        // went through.
        setResult(Activity.RESULT_OK);
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        bundle.putString("orderId", orderId);
        bundle.putInt("sendType", sendType);
        // Example: type 1 opens GoodsPTSuccessActivity with money, orderId and sendType, while
        // type 2 opens nothing and posts LoginEvent(60) instead.
        if (type == 0) {
            go(PaySuccessActivity.class, bundle);
        } else if (type == 1) {
            go(GoodsPTSuccessActivity.class, bundle);
        } else {
            EventBus.getDefault().post(new LoginEvent(60));
        }
        finish();
    }

    private void aliPay() {
        AliPayTool aliPayTool = new AliPayTool(OrderPayActivity.this);
        aliPayTool.setOnAliPayResultListener(new AliPayTool.OnAliPayResultListener() {
            @Override
            public void onPaySuccess() {
                // goSuccess receives the id before it is cleared, so the success screen still gets
                // it; clearing it afterwards makes any later tap close the screen instead of
                // paying again.
                goSuccess(orderId);
                orderId = "";
            }

            @Override
            public void onPayError(String resultInfo) {
                // A failed payment leaves orderId set, so the user can retry with any method.
                initErrorPop();
            }
        });
        fopZfbTv.setClickable(true);
        aliPayTool.pay(aliParam);
    }

    private void weChatPay() {
        WeChatOrderRequestParam weChatOrderRequestParam = new WeChatOrderRequestParam();
        weChatOrderRequestParam.setOrderId(orderId);
        weChatOrderRequestParam.setTradeType("APP");
        // The request type is "0" for orders and "1" when type is 2.
        weChatOrderRequestParam.setType("0");
        if (type == 2) {
            weChatOrderRequestParam.setType("1");
        }
        WeChatOrderRequestObject weChatOrderRequestObject = new WeChatOrderRequestObject();
        weChatOrderRequestObject.setParam(weChatOrderRequestParam);
        showLoading();
        fopWxzfTv.setClickable(true);
        httpTool.post(weChatOrderRequestObject, "https://203.0.113.10/doumeefresh_interface/api/orders/appwxorderadd.do", new HttpTool.HttpCallBack<WeChatOrderResponseObject>() {


            @Override
            public void onSuccess(WeChatOrderResponseObject weChatOrderResponseObject) {
                hideLoading();
                // The response fields are copied one by one into a WXPay request. payRequest only
                // launches WeChat, and the outcome arrives later in onWeChatPayResultEvent.
                PayOrderRequestEntity payOrderRequestEntity = weChatOrderResponseObject.getParam();
                wxPay = new WXPayTool.WXPay();
                wxPay.setNonceStr(payOrderRequestEntity.getNoncestr());
                wxPay.setPrepayId(payOrderRequestEntity.getPrepayid());
                wxPay.setSign(payOrderRequestEntity.getSign());
                wxPay.setAppId(payOrderRequestEntity.getAppid());
                wxPay.setPartnerId(payOrderRequestEntity.getPartnerid());
                wxPay.setTimeStamp(payOrderRequestEntity.getTimestamp());
                wxPay.setPackageStr(payOrderRequestEntity.getPackageStr());
                wxPayTool = new WXPayTool(OrderPayActivity.this, payOrderRequestEntity.getAppid());
                wxPayTool.payRequest(wxPay);

            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    private void requestAliPay() {
        WeChatOrderRequestParam weChatOrderRequestParam = new WeChatOrderRequestParam();
        weChatOrderRequestParam.setId(orderId);
        WeChatOrderRequestObject weChatOrderRequestObject = new WeChatOrderRequestObject();
        weChatOrderRequestObject.setParam(weChatOrderRequestParam);
        showLoading();
        // The Alipay button stays disabled until the request answers and is enabled again on both
        // success and error.
        fopZfbTv.setClickable(false);
        httpTool.post(weChatOrderRequestObject, "https://203.0.113.10/doumeefresh_interface/api/orders/orderParam.do", new HttpTool.HttpCallBack<WeChatOrderResponseObject>() {


            @Override
            public void onSuccess(WeChatOrderResponseObject weChatOrderResponseObject) {
                hideLoading();
                fopZfbTv.setClickable(true);
                // The payment parameter returned by the server is kept in aliParam, which aliPay
                // then passes to AliPayTool.
                aliParam = weChatOrderResponseObject.getPayparam();

                aliPay();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
                fopZfbTv.setClickable(true);
            }
        });
    }

    private void requestYEPay(String psd) {
        TEOrderRequestParam yeOrderRequestParam = new TEOrderRequestParam();
        yeOrderRequestParam.setOrderid(orderId);
        yeOrderRequestParam.setVal(psd);
        YEOrderRequestObject yeOrderRequestObject = new YEOrderRequestObject();
        yeOrderRequestObject.setParam(yeOrderRequestParam);
        showLoading();
        fopYezfTv.setClickable(false);
        httpTool.post(yeOrderRequestObject, "https://203.0.113.10/doumeefresh_interface/api/orders/ordersPay.do", new HttpTool.HttpCallBack<WeChatOrderResponseObject>() {


            @Override
            public void onSuccess(WeChatOrderResponseObject weChatOrderResponseObject) {
                hideLoading();
                fopYezfTv.setClickable(true);
                goSuccess(orderId);
                orderId = "";
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
                fopYezfTv.setClickable(true);
            }
        });
    }

    //微信支付回调
    @Subscribe
    public void onWeChatPayResultEvent(BaseResp resp) {
        DMLog.d("微信回调" + orderId);
        // resp的type 为Constants的类型
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                goSuccess(orderId);
                orderId = "";
            } else {
                initErrorPop();
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * 输入支付密码
     */
    private void initInputPsdPop() {
        // Each popup here is built once on first use and reused afterwards; the entered password
        // goes straight to requestYEPay.
        if (mInputPsdPopup == null) {
            mInputPsdPopup = new InputPsdPopup(mContext);
            mInputPsdPopup.setInputClick(new InputPsdPopup.InputClick() {
                @Override
                public void inputPsd(String psd) {
                    requestYEPay(psd);
                }
            });
        }
        mInputPsdPopup.showPopupWindow();
    }

    /**
     * 未设置密码
     */
    private void initNoSetPsdPop() {
        if (mNoSetPsd == null) {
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

    /**
     * 返回弹框
     */
    private void initBackPop() {
        if (mBackPop == null) {
            mBackPop = new UniversalPop(mContext);
            mBackPop.setTitle("温馨提示");
            mBackPop.setContent("下单后15分钟订单将被取消， 请尽快完成支付");
            // Only the cancel button closes the screen; the submit button has no callback.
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

    private void initErrorPop() {
        if (mPayErrorPop == null) {
            mPayErrorPop = new PayErrorPop(mContext);
        }
        mPayErrorPop.showPopupWindow();
    }

    @Override
    public void onBackPressed() {
        //只有一张 订单，0代表直接购买 1代表拼团
        if (type == 0 || type == 1) {
            initBackPop();
        } else {
            finish();
        }
    }

    /**
     * curId and exitTime let onViewClicked drop rapid repeat taps on the same button.
     */
    private int curId;
    private long exitTime;

    @OnClick({R.id.actionbar_back, R.id.fop_yezf_tv, R.id.fop_wxzf_tv, R.id.fop_zfb_tv})
    public void onViewClicked(View view) {
        // exitTime starts at 0 and changes only when the same id repeats, so the first repeat
        // always passes and sets it, and a further tap on that id within 1000 ms is dropped.
        // Example: taps on Alipay at 0, 200 and 700 ms run, run, and are dropped. A tap on a
        // different button always runs.
        if (curId == view.getId()) {
            if ((System.currentTimeMillis() - exitTime) > 1000) {
                exitTime = System.currentTimeMillis();
            } else {
                return;
            }
        }
        // This is checked after the repeat guard but before curId changes; once a successful
        // payment has cleared orderId, any tap, a pay button included, closes the screen.
        if (TextUtils.isEmpty(orderId)) {
            finish();
            return;
        }
        curId = view.getId();
        switch (view.getId()) {
            case R.id.actionbar_back:
                if (type == 0 || type == 1) {
                    initBackPop();
                } else {
                    finish();
                }
                break;
            case R.id.fop_yezf_tv:
                // money must parse as a number, because Double.valueOf throws on null or
                // non-numeric text. Example: a balance of 20.5 against money "30" shows the
                // insufficient-balance toast and stops.
                if (App.getLoginUser().balance < Double.valueOf(money)) {
                    showToast("账户余额不足，请切换支付方式");
                    return;
                }
                // An empty stored password leads to the set-password prompt; otherwise the
                // password popup collects one and calls requestYEPay.
                if (TextUtils.isEmpty(App.getLoginUser().paypass)) {
                    initNoSetPsdPop();
                } else {
                    initInputPsdPop();
                }
                break;
            case R.id.fop_wxzf_tv:
                /**
                 * 检测是否安装微信
                 */
                WXPayTool wxPayTool = new WXPayTool(OrderPayActivity.this);
                // This local WXPayTool only checks that WeChat is installed; the field wxPayTool
                // is set later, in weChatPay's success callback.
                if (!wxPayTool.hasWeixin(OrderPayActivity.this)) {
                    showToast("您的手机未安装微信，无法微信支付");
                    return;
                }

                weChatPay();
                break;
            case R.id.fop_zfb_tv:
                requestAliPay();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields and routes the four @OnClick ids to
        // onViewClicked through OrderPayActivity$$ViewBinder.
        ButterKnife.bind(this);
    }
}
