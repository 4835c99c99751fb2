/*
 * Runs the phone-number registration screen. Tapping the code label checks the number and opens a
 * `CodePopup`, which calls back into `sendCode` to request an SMS code. A successful send starts a
 * 60-second countdown that disables the label until it ends. The register button validates every
 * field in turn before posting the registration and closing the screen on success. The back icon
 * and the login link both simply close the screen, and `onDestroy` cancels any running countdown.
 */
package com.evlavik.fresh.ui.activity.login.activity;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.request.login.RegisterRequestObject;
import com.evlavik.fresh.model.request.login.RegisterRequestParam;
import com.evlavik.fresh.model.request.login.SendCodeRequestObject;
import com.evlavik.fresh.model.request.login.SendCodeRequestParam;
import com.evlavik.fresh.model.response.login.RegisterResponseObject;
import com.evlavik.fresh.ui.popup.CodePopup;
import com.evlavik.fresh.util.InputMethodUtil;
import com.evlavik.fresh.util.UIUtil;

/**
 * The class implements the popup's callback interface so that the popup can hand its entered code
 * back through `sendCode`.
 */
public class RegisterActivity extends BaseActivity implements CodePopup.onCodePopupClick {

    @Bind(R.id.et_mobile)
    EditText mEtMobile;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.tv_code)
    TextView mTvCode;
    @Bind(R.id.et_psd)
    EditText mEtPsd;
    @Bind(R.id.et_psd_again)
    EditText mEtPsdAgain;
    @Bind(R.id.tv_info)
    TextView mTvInfo;

    /**
     * The popup is created on the first valid tap of the code label and then reused, so its
     * listener is set only once.
     */
    private CodePopup mCodePopup;
    /**
     * The timer is created on the first successful SMS send and reused for later sends.
     * `onDestroy` cancels it and nulls it.
     */
    private CountDownTimer mTimer;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViewsAndEvents() {
        // The HTML colours only the trailing link word, and `Html.fromHtml` turns that markup into
        // styled text for the label.
        String result = "已有账号，立即<font color='#24CD03'>登录</font>";
        mTvInfo.setText(Html.fromHtml(result));
    }

    @OnClick(R.id.tv_code)
    void codeClick() {
        String mobile = UIUtil.getText(mEtMobile);
        // Each failed check shows a toast and returns, so the popup opens only for a non-empty
        // number that `UIUtil.isMobile` accepts.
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
        // The number is set on every tap, because the user may have edited the field since the
        // popup was created.
        mCodePopup.setMobile(mobile);
        mCodePopup.showPopupWindow();
    }

    @Override
    public void sendCode(String code) {
        // The mobile number is read again from the field when the popup calls back. The request
        // therefore uses the field's text at that moment.
        sendPhoneCode(UIUtil.getText(mEtMobile), code);
    }

    private void sendPhoneCode(String mobile, String code) {
        SendCodeRequestObject requestObject = new SendCodeRequestObject();
        SendCodeRequestParam requestParam = new SendCodeRequestParam();
        requestParam.phone = mobile;
        requestParam.imgCode = code;
        requestObject.param = requestParam;

        httpTool.post(requestObject, "https://203.0.113.10/doumeefresh_interface/api/user/sendSMS.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject data) {
                hideLoading();
                showToast("验证码已发送");
                // The `mTimer == null` check means the first success builds the timer and later
                // successes restart the same instance.
                if (mTimer == null) {
                    setCountTime();
                }
                mTimer.start();
            }

            @Override
            public void onError(String info, String code) {
                hideLoading();
                showToast(info);
            }
        });
    }

    private void setCountTime() {
        // The timer runs for 60000 ms and ticks every 1000 ms. Integer division gives whole
        // seconds for the label, so 59400 ms shows as "59s". Each tick keeps the label disabled,
        // and `onFinish` re-enables it and restores its text.
        mTimer = new CountDownTimer(60 * 1000, 1000) {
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

    @OnClick(R.id.btn_register)
    void registerClick() {
        // The checks run in order: phone present, phone format, code, password, confirmation, then
        // match. Only the first failure is reported.
        String phone = UIUtil.getText(mEtMobile);
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!UIUtil.isMobile(phone)) {
            showToast("请输入正确的手机号");
            return;
        }

        String code = UIUtil.getText(mEtCode);
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }

        String psd = UIUtil.getText(mEtPsd);
        if (TextUtils.isEmpty(psd)) {
            showToast("请输入密码");
            return;
        }

        String again = UIUtil.getText(mEtPsdAgain);
        if (TextUtils.isEmpty(again)) {
            showToast("请输入确认密码");
            return;
        }

        // The two passwords must match exactly, including letter case.
        if (!psd.equals(again)) {
            showToast("两次密码输入不一致");
            return;
        }

        RegisterRequestParam param = new RegisterRequestParam();
        param.phone = phone;
        // The verification code is sent in the field named `capatch`.
        param.capatch = code;
        param.password = psd;

        register(param);
    }

    private void register(RegisterRequestParam param) {
        RegisterRequestObject requestObject = new RegisterRequestObject();
        requestObject.setParam(param);

        // The loading indicator is shown before posting, and both callbacks hide it.
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/doumeefresh_interface/api/member/register.do", new HttpTool.HttpCallBack<RegisterResponseObject>() {
            @Override
            public void onSuccess(RegisterResponseObject data) {
                hideLoading();
                showToast("注册成功");
                // On success the screen closes, and on error the server's message is shown while
                // the user stays on the screen to retry.
                finish();
            }

            @Override
            public void onError(String info, String code) {
                hideLoading();
                showToast(info);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the timer stops later ticks from updating `mTvCode` after the activity has
        // been destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_info})
    void backClick(View view) {
        // Both ids fall through to the same `finish()` call, so the back icon and the login link
        // behave identically.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_info:
                finish();
                break;
        }
    }

}
