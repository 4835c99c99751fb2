/*
 * Collects a line of feedback from the user and posts it to the server. A tap on the submit button
 * goes through submitClick, which drops repeat taps within a second, rejects empty input with a
 * toast and hands the text to addAdvice. addAdvice wraps the text in a request, shows a loading
 * state, and then either closes the screen on success or shows the server's message on failure.
 * mCurId and mExitTime are the only state carried from one tap to the next.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.request.mine.AddAdviceRequestObject;
import com.evlavik.fresh.util.UIUtil;

public class AdviceActivity extends BaseActivity {

    @Bind(R.id.et_content)
    EditText mEtContent;
    /**
     * Id of the last view that passed the repeat-tap check; it starts at 0, so the first tap skips
     * the time test.
     */
    private int mCurId;
    /**
     * Time in milliseconds of the last accepted repeat tap or submission, compared with the
     * current time to drop repeats.
     */
    private long mExitTime;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_advice;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("意见反馈");

    }

    @OnClick(R.id.btn_submit)
    void submitClick(View view){
        // Ignore repeated taps on the same button within one second
        if (mCurId == view.getId()) {
            // Example: a submission at 5000 ms sets mExitTime to 5000. A tap at 5800 gives 800,
            // which is not above 1000, so it returns. A tap at 6200 gives 1200, so it refreshes
            // mExitTime and continues.
            if (System.currentTimeMillis() - mExitTime > 1000) {
                mExitTime = System.currentTimeMillis();
            } else {
                return;
            }
        }
        mCurId = view.getId();

        String problem = UIUtil.getText(mEtContent);

        // TextUtils.isEmpty treats null and empty text alike, so either ends here with a toast and
        // nothing is sent.
        if (TextUtils.isEmpty(problem)){
            showToast("请输入您的宝贵意见");
            return;
        }

        // A submission starts the one-second window, the first one too
        mExitTime = System.currentTimeMillis();
        addAdvice(problem);
    }

    private void addAdvice(String problem) {
        AddAdviceRequestObject request = new AddAdviceRequestObject();
        AddAdviceRequestObject.ParamBean paramBean = new AddAdviceRequestObject.ParamBean();
        paramBean.problem = problem;
        request.param = paramBean;

        // The loading state shown here is hidden in both callbacks, so every response path ends
        // it.
        showLoading();
        httpTool.post(request, "https://203.0.113.10/fresh_interface/api/feedback/saveInfo.do", new HttpTool.HttpCallBack<BaseResponseObject>() {
            @Override
            public void onSuccess(BaseResponseObject resp) {
                hideLoading();
                showToast("提交成功");
                // Closing the screen on success keeps the same text from being sent again; on
                // error the screen stays open so the user can retry.
                finish();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });

    }
}
