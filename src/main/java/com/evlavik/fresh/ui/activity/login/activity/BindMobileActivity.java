/*
 * Attaches a mobile number to the current account using an SMS code. Tapping the code button
 * checks the number, hides the keyboard and shows a CodePopup. When the popup calls sendCode, an
 * SMS request is posted and, on success, a 60-second countdown disables the button. Tapping bind
 * checks the number and the code, then posts the bind request. On success it saves the returned
 * user, sets it in App and finishes with RESULT_OK. The countdown timer is shared by
 * sendPhoneCode, setCountTime and onDestroy, which cancels it.
 */
package com.evlavik.fresh.ui.activity.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.SaveUserTool;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.model.response.LoginResponseObject;
import com.evlavik.common.utils.dialog.UIComponDialog;
import com.evlavik.common.utils.dialog.UIDefaultDialogHelper;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.request.login.BindMobileRequestObject;
import com.evlavik.fresh.model.request.login.SendCodeRequestObject;
import com.evlavik.fresh.model.request.login.SendCodeRequestParam;
import com.evlavik.fresh.model.response.home.CouponPortalListResponseObject;
import com.evlavik.fresh.ui.activity.home.GoodsNormalActivity;
import com.evlavik.fresh.ui.popup.CodePopup;
import com.evlavik.fresh.util.InputMethodUtil;
import com.evlavik.fresh.util.UIUtil;
import com.evlavik.model.request.base.RequestBaseObject;

/**
 * @Title: BindMobileActivity.java
 * @Package com.evlavik.fresh.ui.activity.login.activity
 * @Description: 绑定手机号
 */
public class BindMobileActivity extends BaseActivity implements CodePopup.onCodePopupClick {

    private int type;

    @Bind(R.id.title_tv_message)
    TextView mTitleTvMessage;
    @Bind(R.id.tv_code)
    TextView mTvCode;
    @Bind(R.id.et_mobile)
    EditText mEtMobile;
    @Bind(R.id.et_code)
    EditText mEtCode;
    /**
     * Created lazily on the first successful SMS send and reused for later sends; it is null
     * before that and again after onDestroy.
     */
    private CountDownTimer mTimer;
    /**
     * Created on the first valid code tap and kept, so later taps reuse the same popup with the
     * current number.
     */
    private CodePopup mCodePopup;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initViewsAndEvents() {
        mTitleTvMessage.setText("绑定手机号");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getInt returns 0 when the "type" key is absent, but extras itself must be non-null here.
        type = extras.getInt("type", 0);
    }

    @OnClick(R.id.tv_code)
    void codeClick() {
        final String mobile = UIUtil.getText(mEtMobile);
        // An empty number and a malformed number get different toasts; both return before the
        // keyboard is hidden or the popup opens.
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }

        if (!UIUtil.isMobile(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }

        InputMethodUtil.hideSoftInputMethod(this);
        if (mCodePopup == null) {
            mCodePopup = new CodePopup(this);
            mCodePopup.setOnCodePopupClick(this);

        }
        // The number is set on every tap, so an edited number replaces the one from a previous
        // tap.
        mCodePopup.setMobile(mobile);
        mCodePopup.showPopupWindow();
    }

    @OnClick(R.id.actionbar_back)
    void backClick() {
        finish();
    }

    /**
     * The back key just finishes, like the title-bar back button; no result is set, so the caller
     * sees the default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Callback from CodePopup with the code typed into it; the number is read again from the input
     * field rather than taken from the popup.
     */
    @Override
    public void sendCode(String code) {
        //发送短信验证码
        sendPhoneCode(UIUtil.getText(mEtMobile), code);
    }

    /**
     * 获取短信验证码
     */
    private void sendPhoneCode(String mobile, String imgCode) {
        SendCodeRequestObject sendCodeObject = new SendCodeRequestObject();
        SendCodeRequestParam sendCodeParam = new SendCodeRequestParam();
        sendCodeParam.phone = mobile;
        sendCodeParam.imgCode = imgCode;
        sendCodeObject.param = sendCodeParam;
        // The loading indicator shown here is hidden in both callbacks, so either outcome clears
        // it.
        showLoading();
        httpTool.post(sendCodeObject, "https://203.0.113.10/shop_interface/api/user/sendSMS.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject baseResponseObject) {
                hideLoading();
                showToast("验证码已发送");
                // Only the first success builds the timer; later successes call start on the same
                // instance.
                if (mTimer == null) {
                    setCountTime();
                }
                mTimer.start();
            }

            @Override
            public void onError(String errorMessage, String errorCode) {
                hideLoading();
                showToast(errorMessage);
            }
        });
    }

    private void setCountTime() {
        // The countdown runs 60000 ms with 1000 ms ticks, and the label shows whole seconds left
        // by integer division, e.g. 59400 ms gives 59400 / 1000 = 59 and "59s". While it ticks the
        // button is disabled, so codeClick cannot reopen the popup until onFinish re-enables it
        // and restores the "获取验证码" label.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvCode.setEnabled(false);
                mTvCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mTvCode.setEnabled(true);
                mTvCode.setText("获取验证码");
            }
        };
    }

    @OnClick(R.id.btn_bind)
    void bindClick() {
        //判断手机号是否合法
        String mobile = UIUtil.getText(mEtMobile);
        // These are the same two number checks as in codeClick; after them the code is only
        // checked for being non-empty before it is sent.
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        if (!UIUtil.isMobile(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        //判断验证码是否合法
        String code = UIUtil.getText(mEtCode);
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        bindMobile(mobile, code);
    }

    private void bindMobile(String mobile, String code){
        BindMobileRequestObject bindRequest = new BindMobileRequestObject();
        BindMobileRequestObject.paramBean bindRequestParam = new BindMobileRequestObject.paramBean();
        bindRequestParam.phone = mobile;
        // The SMS code goes into the request's capatch field alongside the phone.
        bindRequestParam.capatch = code;
        bindRequest.param = bindRequestParam;
        showLoading();
        httpTool.post(bindRequest, "https://203.0.113.10/shop_interface/api/member/bindPhone.do", new HttpTool.HttpCallBack<LoginResponseObject>() {
            @Override
            public void onSuccess(LoginResponseObject loginResponseObject) {
                hideLoading();
                //保存用户数据
                SaveUserTool.saveObject(loginResponseObject.getData());
                //设置当前登陆的用户对象
                App.setUser(loginResponseObject.getData());
                showToast("绑定成功");
                // By this point the returned data has been saved and set in App; RESULT_OK is set
                // before finish so the launching screen can tell a successful bind from a
                // back-out.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String errorMessage, String errorCode) {
                hideLoading();
                showToast(errorMessage);
            }
        });
    }

    protected void requestCouponList() {
        RequestBaseObject baseObject = new RequestBaseObject();
        showLoading();
        httpTool.post(baseObject, "https://203.0.113.10/shop_interface/api/coupondetail/getList.do", new HttpTool.HttpCallBack<CouponPortalListResponseObject>() {
            @Override
            public void onSuccess(CouponPortalListResponseObject couponListResponseObject) {
                hideLoading();
                if (null == couponListResponseObject || null == couponListResponseObject.getData() || couponListResponseObject.getData().size() <= 0)
                    return;
                UIDefaultDialogHelper.showDefaultCompon(BindMobileActivity.this, couponListResponseObject.getData(),
                        new UIComponDialog.ClickListener() {
                            @Override
                            public void onClicked(String couponTypeId) {
                                UIDefaultDialogHelper.uiComponDialog.dismiss();
                                UIDefaultDialogHelper.uiComponDialog = null;
                                Bundle bundle = new Bundle();
                                bundle.putString("typeId", couponTypeId);
                                bundle.putInt("type", 2);
                                go(GoodsNormalActivity.class, bundle);
                                finish();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UIDefaultDialogHelper.uiComponDialog.dismiss();
                                UIDefaultDialogHelper.uiComponDialog = null;
                                finish();
                            }
                        });
            }

            @Override
            public void onError(String errorMessage, String errorCode) {
                hideLoading();
                showToast(errorMessage);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls from updating mTvCode after the
        // activity is gone.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
