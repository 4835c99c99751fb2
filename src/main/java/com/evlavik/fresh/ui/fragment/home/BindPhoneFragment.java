/*
 * Shows the bind-phone form and handles its three buttons through one click method, which first
 * drops a repeat tap on the same button within one second. The code button checks the phone field
 * before reporting success. The confirm button opens order confirmation and then leaves this
 * screen.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.utils.comm.Validator;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.activity.home.OrderConfirmActivity;

public class BindPhoneFragment extends BaseFragment {

    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.fop_phone_et)
    EditText fopPhoneEt;
    @Bind(R.id.fop_code_et)
    EditText fopCodeEt;
    @Bind(R.id.fop_code_tv)
    TextView fopCodeTv;

    /**
     * Time and view id of the last accepted click, used by the repeat-tap check in onViewClicked.
     */
    private long exitTime;
    private int curId;

    public static BindPhoneFragment newInstance() {
        return new BindPhoneFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void initViewsAndEvents() {

        titleTvMessage.setText("绑定手机号");

        initMember();
    }

    private void initMember() {}

    @OnClick({R.id.actionbar_back, R.id.fop_code_tv, R.id.fbp_sure_tv})
    public void onViewClicked(View view) {
        // Only a repeat on the same view is throttled, and a different button passes at once. If
        // the code button is tapped at 0 ms, a second tap at 800 ms is ignored and one at 1200 ms
        // is handled. The timestamp moves only on accepted clicks.
        if (curId == view.getId()) {
            if (System.currentTimeMillis() - exitTime <= 1000) {
                return;
            }
        }
        curId = view.getId();
        exitTime = System.currentTimeMillis();

        switch (view.getId()) {
            case R.id.actionbar_back:
                goBackFragment();
                break;
            case R.id.fop_code_tv:
                // Checks run in order: an empty trimmed number prompts for input, a number
                // rejected by Validator prompts for a correct one, and only a valid number reaches
                // the success toast.
                if (TextUtils.isEmpty(fopPhoneEt.getText().toString().trim())) {
                    showToast("请输入手机号码");
                } else if (!Validator.isValidatedPhone(fopPhoneEt.getText().toString().trim())) {
                    showToast("请输入正确的手机号码");
                } else {
                    showToast("验证码发送成功");
                }
                break;
            case R.id.fbp_sure_tv:
                // The input fields are not read in this branch. It opens OrderConfirmActivity
                // before popping this fragment.
                showToast("绑定成功");
                go(OrderConfirmActivity.class);
                goBackFragment();
                break;
        }
    }
}
