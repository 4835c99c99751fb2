/*
 * Resets a login password using an SMS code. The code button checks the number and opens a
 * CodePopup. Its sendCode callback posts the SMS request and, on success, starts a 60-second
 * countdown that disables the button. The submit button checks the number, the code and both
 * password entries, builds the reset parameters, posts them, and finishes the screen on success.
 * The countdown timer is created once, reused across sends and cancelled in onDestroy.
 */
package com.evlavik.fresh.ui.activity.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.model.response.LoginResponseObject;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.request.login.FogetPsdRequestObject;
import com.evlavik.fresh.model.request.login.ForgetPsdRequestParam;
import com.evlavik.fresh.model.request.login.SendCodeRequestObject;
import com.evlavik.fresh.model.request.login.SendCodeRequestParam;
import com.evlavik.fresh.ui.popup.CodePopup;
import com.evlavik.fresh.util.InputMethodUtil;
import com.evlavik.fresh.util.UIUtil;

public class ForgetPsdActivity extends BaseActivity implements CodePopup.onCodePopupClick {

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
    /**
     * Null until the first successful send, reused afterwards, and set to null in onDestroy.
     */
    private CountDownTimer mTimer;
    private CodePopup mCodePopup;

    @Override
    protected int getContentViewLayoutID() {
        // This layout must contain every id the binder requires, or binding fails.
        return R.layout.activity_forget;
    }

    @Override
    protected void initViewsAndEvents() {
    }

  @OnClick(R.id.tv_code)
    void codeClick(){
        final String mobile = UIUtil.getText(mEtMobile);
        // Both checks return before the popup is created, so an invalid number never opens it.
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
        mCodePopup.setMobile(mobile);
        mCodePopup.showPopupWindow();
    }

    /**
     * Called by CodePopup with the code entered in it; the mobile number is read again from the
     * input field.
     */
    @Override
    public void sendCode(String code) {
        //发送短信验证码
        sendPhoneCode(UIUtil.getText(mEtMobile), code);
    }

    /**
     * 获取短信验证码
     */
    private void sendPhoneCode(String mobile, String imgCode){
        SendCodeRequestObject sendCodeObject = new SendCodeRequestObject();
        SendCodeRequestParam sendCodeParam = new SendCodeRequestParam();
        sendCodeParam.phone = mobile;
        sendCodeParam.imgCode = imgCode;
        sendCodeObject.param = sendCodeParam;
        httpTool.post(sendCodeObject, "https://203.0.113.10/shop_interface/api/user/sendSMS.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject baseResponseObject) {
                hideLoading();
                showToast("验证码已发送");
                // The first success creates the timer and later ones start the same instance
                // again; while it runs the button is disabled, which blocks new popup requests.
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
        // The label shows the seconds left by integer division, e.g. 30900 ms gives "30s";
        // onFinish re-enables the button and restores its label.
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

    @OnClick(R.id.btn_submit)
    void registerClick(){
        //判断手机号是否合法
        String mobile = UIUtil.getText(mEtMobile);
        // The checks run in order and stop at the first failure: number empty, number format,
        // code, password, confirmation, then equality.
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
        //判断密码是否合法
        String password = UIUtil.getText(mEtPsd);
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        String passwordAgain = UIUtil.getText(mEtPsdAgain);
        if (TextUtils.isEmpty(passwordAgain)) {
            showToast("请输入确认密码");
            return;
        }
        // This is an exact string comparison, and only the first password is sent; the
        // confirmation serves only this check.
        if (!password.equals(passwordAgain)) {
            showToast("两次密码输入不一致");
            return;
        }
        // The SMS code goes in capatch, together with the new password and the phone.
        ForgetPsdRequestParam param = new ForgetPsdRequestParam();
        param.capatch = code;
        param.password = password;
        param.phone = mobile;

        forgetPsd(param);
    }

    private void forgetPsd(ForgetPsdRequestParam param){
        FogetPsdRequestObject request = new FogetPsdRequestObject();
        request.param = param;
        showLoading();
        httpTool.post(request, "https://203.0.113.10/shop_interface/api/member/updateLoginPwd.do", new HttpTool.HttpCallBack<LoginResponseObject>() {
            @Override
            public void onSuccess(LoginResponseObject loginResponseObject) {
                hideLoading();
                // Success only shows a toast and finishes; the response payload is not read and no
                // result is set.
                showToast("修改成功");
                finish();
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
        // Cancelling keeps the countdown from updating mTvCode after the activity is destroyed.
        super.onDestroy();
        if(mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }

    }

    @OnClick(R.id.iv_back)
    void backClick(){
        finish();
    }

}
