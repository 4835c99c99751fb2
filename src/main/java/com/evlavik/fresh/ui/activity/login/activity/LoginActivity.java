/*
 * Runs a login screen with two tabs, phone plus password or phone plus SMS code, and a WeChat
 * sign-in through the Umeng social SDK. Each login path validates its input, fills a
 * LoginRequestParam and posts it with httpTool. On success the user is stored in App and
 * persisted, and a coupon lookup then either shows a coupon dialog or closes the screen. The code
 * button first opens CodePopup; its callback sends the SMS request and starts a 60-second
 * countdown held in mTimer. Each resume or new intent also clears shop and location state and
 * posts two LoginEvents.
 */
package com.evlavik.fresh.ui.activity.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.SaveUserTool;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.model.response.LoginResponseObject;
import com.evlavik.common.utils.SaveObjectTool;
import com.evlavik.common.utils.WXPayTool;
import com.evlavik.common.utils.dialog.UIComponDialog;
import com.evlavik.common.utils.dialog.UIDefaultDialogHelper;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.request.login.LoginRequestObject;
import com.evlavik.fresh.model.request.login.LoginRequestParam;
import com.evlavik.fresh.model.request.login.SendCodeRequestObject;
import com.evlavik.fresh.model.request.login.SendCodeRequestParam;
import com.evlavik.fresh.model.response.home.CouponPortalListResponseObject;
import com.evlavik.fresh.ui.activity.home.GoodsNormalActivity;
import com.evlavik.fresh.ui.popup.CodePopup;
import com.evlavik.fresh.util.InputMethodUtil;
import com.evlavik.fresh.util.UIUtil;
import com.evlavik.model.request.base.RequestBaseObject;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both listener interfaces so the tab widget and the code popup call back into this
 * activity.
 */
public class LoginActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, CodePopup.onCodePopupClick {

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.et_mobile)
    EditText mEtMobile;
    @Bind(R.id.et_psd)
    EditText mEtPsd;
    @Bind(R.id.et_code)
    EditText mEtCode;
    @Bind(R.id.ll_code)
    LinearLayout mLlCode;
    @Bind(R.id.tv_code)
    TextView mTvCode;
    /**
     * Created on the first valid code tap and reused for later taps.
     */
    private CodePopup mCodePopup;
    /**
     * Created on the first successful SMS send, reused for later sends, and nulled in onDestroy.
     */
    private CountDownTimer mTimer;
    // 登录类型 0 密码登录 1 验证码登录  2 微信登录
    private int mLoginType = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewsAndEvents() {
        // Tab order matters: position 0 is the password form and position 1 the code form, which
        // both onTabSelected and loginClick rely on.
        mTabLayout.addTab(mTabLayout.newTab().setText("账号登录"));
        mTabLayout.addTab(mTabLayout.newTab().setText("快捷登录"));
        // 设置监听器
        mTabLayout.addOnTabSelectedListener(this);
    }

    @OnClick(R.id.tv_code)
    void codeClick() {
        // The popup opens only after both checks pass, so an empty or malformed number never
        // starts an SMS request from here.
        String mobile = UIUtil.getText(mEtMobile);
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
        // The number is set again on every show because the field may have changed since the popup
        // was last opened.
        mCodePopup.setMobile(mobile);
        mCodePopup.showPopupWindow();
    }

    @Override
    public void sendCode(String code) {
        // Reads the phone field again at the moment the popup returns its code, rather than
        // reusing the value checked in codeClick.
        sendPhoneCode(UIUtil.getText(mEtMobile), code);
    }

    /**
     * 发送手机验证码
     */
    private void sendPhoneCode(final String mobile, String imgCode) {
        SendCodeRequestObject requestObject = new SendCodeRequestObject();
        SendCodeRequestParam param = new SendCodeRequestParam();
        param.phone = mobile;
        param.imgCode = imgCode;
        requestObject.param = param;
        // On success the countdown starts; on error only the message is shown, so the code button
        // stays enabled for another try.
        httpTool.post(requestObject, "https://203.0.113.10/doumeefresh_interface/api/user/sendSMS.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject resp) {
                hideLoading();
                showToast("验证码已发送");
                // 倒计时不存在就创建
                if (mTimer == null) {
                    setCountTime();
                }
                // start on a reused timer begins again from the full 60 seconds.
                mTimer.start();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    private void setCountTime() {
        //初始化开始的时间 和 每次减少的时间 ，单位是毫秒
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvCode.setEnabled(false);
                mTvCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                mTvCode.setEnabled(true);
                mTvCode.setText("获取验证码");
            }
        };
    }

    @OnClick(R.id.btn_login)
    void loginClick() {
        // Tab index 0 gives 0 and any other index gives 1; this also replaces a 2 left by an
        // earlier WeChat attempt.
        mLoginType = mTabLayout.getSelectedTabPosition() == 0 ? 0 : 1;
        String mobile = UIUtil.getText(mEtMobile);
        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }
        if (!UIUtil.isMobile(mobile)) {
            showToast("请输入正确的手机号");
            return;
        }
        // Only the field for the chosen mode is filled; the other field on the param is left
        // unset.
        LoginRequestParam param = new LoginRequestParam();
        param.phone = mobile;
        param.loginType = mLoginType;

        // 密码登录
        if (mLoginType == 0) {
            String psd = UIUtil.getText(mEtPsd);
            if (TextUtils.isEmpty(psd)) {
                showToast("请输入密码");
                return;
            }
            param.password = psd;
        } else { // 验证码登录
            String code = UIUtil.getText(mEtCode);
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            // capatch carries the SMS code the user typed.
            param.capatch = code;
        }
        // Phone logins pass an empty nickname.
        login(param, "");
    }

    private void login(LoginRequestParam param, final String nike_name) {
        LoginRequestObject requestObject = new LoginRequestObject();
        requestObject.setParam(param);
        // Loading is shown before the post, and each callback hides it.
        showLoading();

        httpTool.post(requestObject, "https://203.0.113.10/doumeefresh_interface/api/member/login.do", new HttpTool.HttpCallBack<LoginResponseObject>() {
            @Override
            public void onSuccess(LoginResponseObject resp) {
                hideLoading();
                showToast("登录成功");
                // The user is put into App first because saveObject is given App.getLoginUser()
                // rather than resp.getData().
                App.setUser(resp.getData());
                SaveUserTool.saveObject(App.getLoginUser());
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // The activity is not finished here; every outcome of requestCouponList (empty
                // result, either dialog button, or an error) finishes it.
                requestCouponList();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }
    /**
     * 查询是否有可领优惠券
     */
    protected void requestCouponList() {
        // Posts a bare RequestBaseObject with no parameters.
        RequestBaseObject object = new RequestBaseObject();
        showLoading();
        httpTool.post(object, "https://203.0.113.10/doumeefresh_interface/api/coupondetail/getList.do",
                new HttpTool.HttpCallBack<CouponPortalListResponseObject>() {
                    @Override
                    public void onSuccess(CouponPortalListResponseObject resp) {
                        hideLoading();
                        // A null response, null data or an empty list all mean there are no
                        // coupons, so the screen closes at once.
                        if(resp == null || resp.getData() == null || resp.getData().size() == 0){
                            finish();
                            return;
                        }
                        // Choosing a coupon passes its content string as typeId with type 2 to
                        // GoodsNormalActivity; the second listener only closes. Both dismiss the
                        // shared static dialog and clear the reference to it before finishing.
                        UIDefaultDialogHelper.showDefaultCompon(LoginActivity.this, resp.getData(), new UIComponDialog.ClickListener() {
                            @Override
                            public void onClicked(String content) {
                                UIDefaultDialogHelper.uiComponDialog.dismiss();
                                UIDefaultDialogHelper.uiComponDialog = null;
                                Bundle bundle = new Bundle();
                                bundle.putString("typeId", content);
                                bundle.putInt("type", 2);
                                go(GoodsNormalActivity.class, bundle);
                                finish();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UIDefaultDialogHelper.uiComponDialog.dismiss();
                                UIDefaultDialogHelper.uiComponDialog = null;
                                finish();
                            }
                        });

                    }
                    @Override
                    public void onError(String message, String errorCode) {
                        hideLoading();
                        showToast(message);
                        // Login has already succeeded by this point, so a failed coupon lookup
                        // still closes the screen.
                        finish();
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent and onResume run the same reset: shop count set to zero, saved shop and
        // location cleared, and two LoginEvents posted to EventBus subscribers. Android calls
        // onResume after onNewIntent, so in that path subscribers receive each event twice.
        App.setShopNumber(0);
        SaveObjectTool.saveShopInfo(null);
        SaveObjectTool.saveLocation(null);
        App.setMyLocation(null);
        EventBus.getDefault().post(new LoginEvent(41));
        EventBus.getDefault().post(new LoginEvent(42));
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.setShopNumber(0);
        SaveObjectTool.saveShopInfo(null);
        SaveObjectTool.saveLocation(null);
        App.setMyLocation(null);
        EventBus.getDefault().post(new LoginEvent(41));
        EventBus.getDefault().post(new LoginEvent(42));
    }

    @OnClick(R.id.tv_register)
    void registerClick() {
        // Register and forget-password open separate activities without finishing this one, so
        // back returns here.
        startActivity(new Intent(this, RegisterActivity.class));
    }

    @OnClick(R.id.tv_forget)
    void forgetClick() {
        startActivity(new Intent(this, ForgetPsdActivity.class));
    }

    @OnClick(R.id.tv_wechat)
    void wechatClick() {
        WXPayTool wxTool = new WXPayTool(this);
        // Returns before authorization when WeChat is not installed, leaving mLoginType unchanged.
        if (!wxTool.hasWeixin(this)) {
            showToast("您的手机未安装微信，无法微信登录");
            return;
        }
        // Set before the asynchronous authorization so that onComplete copies 2 into the request.
        mLoginType = 2;
        authorization(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.iv_back)
    void backClick() {
        finish();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The listener is added after both tabs, so the first selection does not reach this method
        // and the initial visibility comes from the layout; afterwards each tab change sets both
        // views.
        if (tab.getPosition() == 0) {
            mEtPsd.setVisibility(View.VISIBLE);
            mLlCode.setVisibility(View.GONE);
        } else {
            mEtPsd.setVisibility(View.GONE);
            mLlCode.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing is needed here because onTabSelected sets the visibility of both views on each
     * change.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消计时器
        if (mTimer != null) {
            // Cancelling stops pending ticks, so onTick no longer updates mTvCode after the
            // activity is destroyed.
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void authorization(SHARE_MEDIA platform) {
        // Umeng fetches the platform's user profile and reports the result through this listener.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.d(TAG, "onComplete 授权完成");
                // sdk授权完成之后即可获得到昵称和头像
                String nike_name = data.get("name");// 微信名称
                String headimgurl = data.get("iconurl");// 微信头像
                // Map.get returns null for any key the SDK did not supply, and that null goes into
                // the request as is.
                String openid = data.get("openid");

                // The WeChat request carries no phone or password, only the openid, avatar and
                // nickname.
                LoginRequestParam param = new LoginRequestParam();
                param.loginType = mLoginType;
                param.openid = openid;
                param.image = headimgurl;
                param.username = nike_name;
                login(param, nike_name);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Only the one error string checked below produces a toast; other failures and
                // cancellation are only logged.
                Log.d(TAG, "onError 授权失败");
                if (t.toString().equals("2008")) {
                    showToast("请先安装微信！");
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Log.d(TAG, "onCancel 授权取消");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result must be passed on to UMShareAPI, or the SDK cannot deliver the authorization
        // result to the listener set in authorization.
        super.onActivityResult(requestCode, resultCode, data);
        // 微信回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
