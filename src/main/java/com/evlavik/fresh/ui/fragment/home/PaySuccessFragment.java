/*
 * Shows the payment result screen and handles its three buttons. onCreateView binds the annotated
 * views after BaseFragment inflates the layout, and onDestroyView unbinds them. initViewsAndEvents
 * only sets the title, so the money, date and address views keep whatever the layout gives them.
 * onViewClicked drops a repeat tap on the same view within one second, then either goes back, does
 * nothing, or opens MainActivity and leaves this fragment.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlavik.common.base.BaseFragment;
import com.evlavik.fresh.R;
import com.evlavik.fresh.ui.MainActivity;

/**
 * 支付成功
 */
public class PaySuccessFragment extends BaseFragment {

    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.fps_money_tv)
    TextView fpsMoneyTv;
    @Bind(R.id.fps_date_tv)
    TextView fpsDateTv;
    @Bind(R.id.fps_address_tv)
    TextView fpsAddressTv;

    /**
     * Hold the time and view id of the last tap that passed. Since curId starts at 0, the first
     * tap on any view passes.
     */
    private long exitTime;
    private int curId;

    public static PaySuccessFragment newInstance() {
        return new PaySuccessFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_pay_success;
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
        titleTvMessage.setText("支付成功");

        initMember();
    }

    private void initMember() {
    }


    @OnClick({R.id.actionbar_back, R.id.pfs_order_tv, R.id.pfs_home_tv})
    public void onViewClicked(View view) {
        // A repeat tap on the same view within 1000 ms of exitTime is dropped; a tap on another
        // view always passes. Each tap that passes moves curId and exitTime.
        if (curId == view.getId()) {
            if (System.currentTimeMillis() - exitTime <= 1000) return;
        }

        curId = view.getId();
        exitTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.actionbar_back:
                goBackFragment();
                break;
            // This tap is still recorded in curId and exitTime, but it triggers no action.
            case R.id.pfs_order_tv:
                break;
            case R.id.pfs_home_tv:
                // 转到首页
                go(MainActivity.class);
                // Once MainActivity has been started, this fragment is also removed so that it is
                // not left on the back stack.
                goBackFragment();
                break;
        }
    }
}
