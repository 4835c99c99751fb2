/*
 * Lets the signed-in user reset the wallet payment password using an SMS code. The phone number is
 * read from the saved user at start-up. Tapping tv_code opens a CodePopup whose sendCode callback
 * posts the phone and image code, and a successful send starts a 60-second countdown on tv_code.
 * submitClick validates the code and both password entries, then changePsd posts them and, on
 * success, updates and saves the logged-in user before returning RESULT_OK. The countdown timer is
 * shared by the send callback and onDestroy, which cancels it.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.SaveUserTool;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.model.response.LoginResponseParam;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.request.login.SendCodeRequestObject;
import com.evlavik.fresh.model.request.login.SendCodeRequestParam;
import com.evlavik.fresh.model.request.mine.WalletSafeRequestObject;
import com.evlavik.fresh.ui.popup.CodePopup;
import com.evlavik.fresh.util.InputMethodUtil;
import com.evlavik.fresh.util.UIUtil;

public class WalletSafeActivity extends BaseActivity implements CodePopup.onCodePopupClick{

    @Bind(R.id.tv_mobile)
    TextView mTvMobile;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.tv_code)
    TextView mTvCode;
    @Bind(R.id.et_psd)
    EditText mEtPsd;
    @Bind(R.id.et_psd_again)
    EditText mEtPsdAgain;

    /**
     * Read once in initViewsAndEvents; both click handlers stop early while it is empty.
     */
    private String mMobile;

    /**
     * Created on the first tv_code tap and reused afterwards, with this activity registered once
     * as its callback.
     */
    private CodePopup mCodePopup;

    /**
     * 倒计时
     */
    private CountDownTimer mTimer;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_wallet_safe;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("钱包安全");
        LoginResponseParam user = (LoginResponseParam) SaveUserTool.openUserInfoResponseParam();
        mMobile = user.phone;
        mTvMobile.setText("您绑定的手机号为：" + UIUtil.formatMobile(mMobile));
    }

    /**
     * Only a toast appears when no phone is bound. Otherwise the keyboard is hidden before the
     * popup shows, and the phone is handed to the popup on every tap.
     */
    @OnClick(R.id.tv_code)
    void codeClick(){
        if (TextUtils.isEmpty(mMobile)){
            showToast("暂未绑定手机号");
            return;
        }
        InputMethodUtil.hideSoftInputMethod(this);
        if (mCodePopup == null){
            mCodePopup = new CodePopup(this);
            mCodePopup.setOnCodePopupClick(this);
        }
        mCodePopup.setMobile(mMobile);
        mCodePopup.showPopupWindow();
    }

    /**
     * Called back by CodePopup with the entered image code; the SMS always goes to the stored
     * mMobile.
     */
    @Override
    public void sendCode(String imgCode) {
        sendPhoneCode(mMobile, imgCode);
    }

    /**
     * 发送验证码
     */
    private void sendPhoneCode(String mobile, String imgCode){
        SendCodeRequestObject requestObject = new SendCodeRequestObject();
        SendCodeRequestParam param = new SendCodeRequestParam();
        param.phone = mobile;
        param.imgCode = imgCode;
        requestObject.param = param;
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/doumeefresh_interface/api/user/sendSMS.do",
                new HttpTool.HttpCallBack<BaseResponseObject>() {
                    @Override
                    public void onSuccess(BaseResponseObject resp) {
                        hideLoading();
                        showToast("验证码已发送");
                        // The timer is built on the first successful send and restarted on later
                        // ones. While it runs, tv_code stays disabled, so no second request can be
                        // fired until onFinish.
                        if (mTimer == null){
                            setCountTime();
                        }
                        mTimer.start();
                    }

                    @Override
                    public void onError(String message, String errorCode) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    /**
     * 计时
     */
    private void setCountTime() {
        // Counts 60000 ms in 1000 ms steps. onTick shows whole seconds left by integer division,
        // e.g. 42300 ms shows "42s", and keeps tv_code disabled. onFinish re-enables it and
        // restores the label.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvCode.setEnabled(false);
                mTvCode.setText(millisUntilFinished /1000 + "s");
            }

            @Override
            public void onFinish() {
                mTvCode.setEnabled(true);
                mTvCode.setText("获取验证码");
            }
        };
    }

    /**
     * Checks run in order and stop at the first failure: phone, code, password, repeated password,
     * equality, then length. Only a minimum length of 6 is enforced, so "12345" is rejected while
     * "1234567" passes.
     */
    @OnClick(R.id.btn_submit)
    void submitClick(){
        // A missing phone returns silently here, unlike codeClick, which shows a toast.
        if (TextUtils.isEmpty(mMobile)){
            return;
        }
        String code = UIUtil.getText(mEtCode);
        if (TextUtils.isEmpty(code)){
            showToast("请输入验证码");
            return;
        }
        String psd = UIUtil.getText(mEtPsd);
        if (TextUtils.isEmpty(psd)){
            showToast("请输入6位数字密码");
            return;
        }
        String psdAgain = UIUtil.getText(mEtPsdAgain);
        if (TextUtils.isEmpty(psdAgain)){
            showToast("请再次输入6位数字密码");
            return;
        }
        if (!psd.equals(psdAgain)){
            showToast("两次密码输入不一致");
            return;
        }
        if (psd.length() < 6){
            showToast("支付密码小于6位");
            return;
        }

        WalletSafeRequestObject.ParamBean param = new WalletSafeRequestObject.ParamBean();
        param.phone = mMobile;
        param.capatch = code;
        param.newpass = psd;
        changePsd(param);
    }

    /**
     * 修改密码
     */
    private void changePsd(WalletSafeRequestObject.ParamBean param){
        WalletSafeRequestObject requestObject = new WalletSafeRequestObject();
        requestObject.param = param;
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/doumeefresh_interface/api/user/savePaypass.do",
                new HttpTool.HttpCallBack<BaseResponseObject>() {
                    @Override
                    public void onSuccess(BaseResponseObject resp) {
                        hideLoading();
                        showToast("支付密码修改成功");
                        // Stores a fixed constant in the cached user's paypass, then saves the
                        // whole user object through SaveUserTool.
                        App.getLoginUser().paypass = "78f1cd3513824b2a8c1c8c53f8c2dd1e";
                        SaveUserTool.saveObject(App.getLoginUser());
                        // RESULT_OK tells the launching screen that the password changed before
                        // this screen closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String message, String errorCode) {
                        hideLoading();
                        showToast(message);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise keep writing to mTvCode after the
        // activity is destroyed.
        if (mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
    }
}
