/*
 * Drives a countdown label for a verification-code control. Each tick disables the view and shows
 * the remaining whole seconds, and onFinish re-enables it and restores the verification-code
 * string. The type flag is fixed in the constructor and picks which cast the callbacks use.
 */
package com.evlavik.common.utils.time;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.evlavik.common.R;

public class TimeCount extends CountDownTimer {

    private Object btn_count;
    private int type; // 0 text 1 btn
    public TimeCount(long millisInFuture, long countDownInterval,Object btn_count) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        // A Button is also a TextView, so it takes type 0 here as well.
        if(btn_count instanceof TextView){
            type=0;
        }else{
            type = 1;
        }
        this.btn_count=btn_count;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59500 ms remaining shows as 59.
        if(type == 0){
            ((TextView)btn_count).setEnabled(false);
            ((TextView)btn_count).setText(millisUntilFinished / 1000 + "秒");
        }else{
            ((Button)btn_count).setEnabled(false);
            ((Button)btn_count).setText(millisUntilFinished / 1000 + "秒");
        }
    }
    @Override
    public void onFinish() {
        try {
            // Exceptions raised while restoring the view are caught and only printed.
            if(btn_count!=null){
                if(type == 0){
                    ((TextView)btn_count).setEnabled(true);
                    ((TextView)btn_count).setText(R.string.verificationCode);
                }else{
                    ((Button)btn_count).setEnabled(true);
                    ((Button)btn_count).setText(R.string.verificationCode);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
