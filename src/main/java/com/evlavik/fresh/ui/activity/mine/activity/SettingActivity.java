/*
 * Settings screen that shows the app version and cache size and routes each tap to a sub-screen, a
 * share, a cache clear, an update check or logout. The click methods are bound by ButterKnife and
 * act independently. The only state they share is mTvClear, which initViewsAndEvents fills and
 * clearClick refreshes after clearing. Logout wipes the saved user, shop and location data,
 * notifies subscribers through EventBus, and closes the screen.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.SaveUserTool;
import com.evlavik.common.utils.SaveObjectTool;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.response.mine.CheckUpdateResponseObject;
import com.evlavik.fresh.ui.activity.WebActivity;
import com.evlavik.fresh.util.CleanMessageUtil;
import com.evlavik.fresh.util.VersionUtil;
import com.evlavik.model.request.base.RequestBaseObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @Bind(R.id.tv_version)
    TextView mTvVersion;
    @Bind(R.id.tv_clear)
    TextView mTvClear;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("软件设置");
        // The label is "v" followed by the local version name; a version name of 1.2.0 would
        // display as v1.2.0.
        mTvVersion.setText("v" + VersionUtil.getLocalVersionName(this));

        // Reading the cache size can throw. A failure is only printed, the label keeps its layout
        // text, and the screen still opens.
        try {
            mTvClear.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.tv_share)
    void safeClick() {
        startActivity(new Intent(mContext, WalletSafeActivity.class));
    }

    @OnClick(R.id.tv_agreement)
    void agreementClick() {
        // The agreement page opens only when SYS_PROTOCOL is a non-empty String in the global
        // index; otherwise the tap does nothing. WebActivity receives that content with showType
        // 0.
        if (App.getDataIndex() != null
                && !TextUtils.isEmpty((String) App.getDataIndex().get("SYS_PROTOCOL"))) {
            Bundle linkBundle = new Bundle();
            linkBundle.putString("title", "用户协议");
            linkBundle.putInt("showType",0);
            linkBundle.putString("content", (String) App.getDataIndex().get("SYS_PROTOCOL"));
            go(WebActivity.class, linkBundle);
        }

    }

    @OnClick(R.id.tv_setting)
    void aboutMeClick() {
        startActivity(new Intent(mContext, AboutMeActivity.class));
    }

    @OnClick(R.id.tv_service)
    void serviceClick() {
        // Shares a fixed text through the Umeng ShareAction to SHARE_MEDIA.WEIXIN. Start and
        // cancel are ignored, a result shows a success toast, and an error shows a toast that
        // includes the throwable's message.
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .withText("hello")
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToast("分享成功！");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToast("分享失败-" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    @OnClick(R.id.ll_clear)
    void clearClick() {
        // The cache is cleared only after the user confirms. The negative button has a null
        // listener, so it simply closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage("清除缓存会导致下载的内容删除，是否确定？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CleanMessageUtil.clearAllCache(SettingActivity.this);
                        try {
                            // Re-reads the cache size after clearing so the label shows what
                            // remains. If that read fails, the success toast is still shown.
                            mTvClear.setText(CleanMessageUtil.getTotalCacheSize(SettingActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showToast("清除成功！");
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", null).show();
    }

    @OnClick(R.id.ll_check_update)
    void updateClick() {
        checkUpdate();
    }

    private void checkUpdate() {
        RequestBaseObject requestObject = new RequestBaseObject();
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/doumeefresh_interface/api/appversion/checkupdate.do",
                new HttpTool.HttpCallBack<CheckUpdateResponseObject>() {

                    @Override
                    public void onSuccess(CheckUpdateResponseObject resp) {
                        hideLoading();
                        // Only an isNeedUpdate value of 0 produces a message. The loading
                        // indicator is hidden before the response is checked, and also on error.
                        if (resp.data.isNeedUpdate == 0) {
                            showToast("您已是最新版本");
                        } else {
                            int type = resp.data.type;
                        }
                    }

                    @Override
                    public void onError(String message, String errorCode) {
                        hideLoading();
                        showToast(message);
                    }

                });
    }


    @OnClick(R.id.tv_logout)
    void logoutClick() {
        // Removes the stored user first and then resets the in-memory user, shop count, shop info
        // and location. This way both the current session and later launches see a logged-out
        // state.
        SaveUserTool.deleteUserInfo();
        App.setUser(null);
        App.setShopNumber(0);
        SaveObjectTool.saveShopInfo(null);
        SaveObjectTool.saveLocation(null);
        App.setMyLocation(null);
        // Posts two LoginEvents, with codes 41 and then 42, to EventBus subscribers before the
        // screen finishes. Any reaction to them is decided by those subscribers.
        EventBus.getDefault().post(
                new LoginEvent(41));
        EventBus.getDefault().post(new LoginEvent(42));
        finish();

    }

}
