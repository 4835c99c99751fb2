/*
 * Payment result screen. getBundleExtras reads the paid amount and a sendType flag, and
 * initViewsAndEvents relies on both having been read. A sendType of 1 hides the pickup section and
 * pushes the bottom block down. Any other value fills pickup place and time from the saved cabinet
 * info. The three buttons leave the screen, optionally opening the home or order screen first.
 */
package com.evlavik.fresh.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.utils.SaveObjectTool;
import com.evlavik.common.utils.comm.DateUtils;
import com.evlavik.common.utils.comm.WindowUtils;
import com.evlavik.domain.CabinetDO;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.mine.activity.OrderActivity;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {

    @Bind(R.id.actionbar_back)
    ImageButton actionbarBack;
    @Bind(R.id.aps_money_tv)
    TextView apsMoneyTv;
    @Bind(R.id.aps_date_tv)
    TextView apsDateTv;
    @Bind(R.id.aps_address_tv)
    TextView apsAddressTv;
    @Bind(R.id.aps_show_ll)
    LinearLayout showLl;
    @Bind(R.id.aps_bottom_ll)
    LinearLayout bottomLl;

    private int sendType;
    private String money;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getString gives null for a missing key, which would show as "¥null". getInt gives
        // 0, so a missing sendType takes the pickup branch.
        money = extras.getString("money");
        sendType = extras.getInt("sendType");
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("支付结果");
        apsMoneyTv.setText("¥"+money);

        if (sendType==1){
            showLl.setVisibility(View.GONE);
            // The cast requires bottomLl's parent to be a LinearLayout. Raising its top margin to
            // 70dp fills the space left by the hidden section.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomLl.getLayoutParams();
            params.topMargin= WindowUtils.dp2px(70);
            bottomLl.setLayoutParams(params);
        }else {
            showLl.setVisibility(View.VISIBLE);
            CabinetDO cabinetDO = SaveObjectTool.openShopInfoResponseParam();
            apsAddressTv.setText(cabinetDO.getTitle() + "（不支持提前取货）");
            // The time line is the result of DateUtils.everyTime(1) followed by the cabinet's
            // start and end times joined with a dash.
            apsDateTv.setText(DateUtils.everyTime(1) + " "
                    + cabinetDO.getStartTime() + "-"
                    + cabinetDO.getEndTime());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.actionbar_back, R.id.aps_home_tv, R.id.aps_order_tv})
    public void onViewClicked(View view) {
        // Each branch finishes this screen, so going back from the opened screen does not return
        // here. The home branch also posts LoginEvent(10) on the default EventBus after starting
        // MainActivity.
        switch (view.getId()) {
            case R.id.actionbar_back:
                finish();
                break;
            case R.id.aps_home_tv:
                go(MainActivity.class);
                EventBus.getDefault().post(new LoginEvent(10));
                finish();
                break;
            case R.id.aps_order_tv:
                go(OrderActivity.class);
                finish();
                break;
        }
    }
}
