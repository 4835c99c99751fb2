/*
 * Shows the splash layout and asks for location, storage and phone-state permissions. Once all are
 * granted, it waits one second and then opens MainActivity or GuideActivity. The launch count is
 * read before the request, and the delayed message 1 is the only path to navigation, which
 * onDestroy cancels. A denial shows a dialog that either asks again or closes the splash.
 */
package com.evlavik.fresh.ui;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.base.Constants;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.dialog.UIDefaultDialogHelper;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseActivity {

    private RxPermissions rxPermissions;

    private int mStartCount;
    /**
     * Built with no Looper argument, so it runs on the thread that creates the activity, the main
     * thread; message 1 is the only one handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // A stored count above zero skips the guide; the preference default of 0 sends
                    // a first run to GuideActivity.
                    if (mStartCount > 0) {
                        go(MainActivity.class);
                    } else {
                        go(GuideActivity.class);
                    }
                    // Finishing removes the splash, so Back from the next screen does not return
                    // here.
                    finish();
                    break;
            }
        }
    };

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 离开后不再跳转
        mHandler.removeMessages(1);
    }

    @Override
    protected void initViewsAndEvents() {
        rxPermissions = new RxPermissions(this);
        mStartCount = App.getAppUserSharedPreferences().getInt(Constants.Keys.START_COUNT, 0);
        checkPerssion();

    }

    private void checkPerssion() {
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).
                subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // RxPermissions emits true only when every requested permission is
                        // granted.
                        if (aBoolean) {
                            mHandler.sendEmptyMessageDelayed(1, 1000);
                        } else {
                            UIDefaultDialogHelper.showDefaultAskAlert(SplashActivity.this, "DM生鲜必须要有位置权限和读写权限，否则无法运行！", "现在授权", "不了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The helper keeps the dialog in a static field, so it is
                                    // dismissed and cleared before asking again; each retry can
                                    // open a new dialog.
                                    UIDefaultDialogHelper.dialog.dismiss();
                                    UIDefaultDialogHelper.dialog = null;
                                    checkPerssion();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    UIDefaultDialogHelper.dialog.dismiss();
                                    UIDefaultDialogHelper.dialog = null;
                                    // Declining closes the splash without scheduling message 1, so
                                    // no next screen opens.
                                    finish();

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and nothing is scheduled, so the splash stays on
                        // screen.
                        DMLog.d("ddididid");
                    }


                    @Override
                    public void onComplete() {
                        DMLog.d("onComplete");
                    }
                });

    }
}
