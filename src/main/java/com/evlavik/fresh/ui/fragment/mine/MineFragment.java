/*
 * Shows the member profile page: on each resume it either loads the logged-in user's profile and
 * order counts from the server or resets every field to a logged-out default. onResume picks the
 * path from BaseApp.Islogin(). getMineInfo and getOrderCount post requests through the inherited
 * httpTool and fill the views in their callbacks, and getMineInfo also stores the balance string
 * that the recharge tap needs. onViewClicked sends a logged-out user to login for any tap and
 * otherwise opens the screen for the tapped entry.
 */
package com.evlavik.fresh.ui.fragment.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evlavik.common.base.BaseApp;
import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.base.SaveUserTool;
import com.evlavik.common.model.response.LoginResponseObject;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.response.order.OrderCountResponseObject;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;
import com.evlavik.fresh.ui.activity.mine.activity.AddressListActivity;
import com.evlavik.fresh.ui.activity.mine.activity.AdviceActivity;
import com.evlavik.fresh.ui.activity.mine.activity.CouponActivity;
import com.evlavik.fresh.ui.activity.mine.activity.FAQActivity;
import com.evlavik.fresh.ui.activity.mine.activity.OrderActivity;
import com.evlavik.fresh.ui.activity.mine.activity.RechargeActivity;
import com.evlavik.fresh.ui.activity.mine.activity.SettingActivity;
import com.evlavik.model.request.base.RequestBaseObject;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment {

    @Bind(R.id.iv_head)
    ImageView mIvHead;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_mobile)
    TextView mTvMobile;
    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    @Bind(R.id.tv_coupon)
    TextView mTvCoupon;
    /**
     * Balance text handed to the recharge screen; it is emptied on each logged-in resume and set
     * again only when the profile request succeeds, so recharge taps are ignored until then.
     */
    private String mMoney;
    @Bind(R.id.tv_not_login)
    TextView mTvNotLogin;
    @Bind(R.id.tv_integral)
    TextView mTvIntegral;
    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.actionbar_back)
    ImageButton actionbarBack;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv_count_pay)
    TextView mTvCountPay;
    @Bind(R.id.tv_count_share)
    TextView mTvCountShare;
    @Bind(R.id.tv_count_pick)
    TextView mTvCountPick;
    @Bind(R.id.tv_count_get)
    TextView mTvCountGet;
    @Bind(R.id.tv_count_success)
    TextView mTvCountSuccess;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Relies on the bound fields already being set; the back button is made INVISIBLE, keeping its
     * space in the title bar, while the extra view is GONE and takes none.
     */
    @Override
    protected void initViewsAndEvents() {
        titleTvMessage.setText("我的");
        actionbarBack.setVisibility(View.INVISIBLE);
        view.setVisibility(View.GONE);
    }

    /**
     * Runs on every return to the page, so a login or logout done elsewhere shows at once.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Logged in: name, phone and mMoney are cleared first so values from an earlier session
        // are not shown or passed to recharge while the two requests are pending.
        if (BaseApp.Islogin()) {
            mMoney = "";
            mTvName.setText("");
            mTvMobile.setText("");
            mTvName.setVisibility(View.VISIBLE);
            mTvMobile.setVisibility(View.VISIBLE);
            mTvNotLogin.setVisibility(View.GONE);
            getMineInfo();
            getOrderCount();
        } else {
            // Logged out: shows zero balance, coupons and points and the default round avatar, and
            // hides every order badge, including mTvCountSuccess.
            mTvBalance.setText("0.00");
            mTvCoupon.setText("0");
            mTvIntegral.setText("0");
            mTvName.setVisibility(View.GONE);
            mTvMobile.setVisibility(View.GONE);
            mTvNotLogin.setVisibility(View.VISIBLE);
            GlideUtils.circleImg(mIvHead, R.drawable.default_memb);

            mTvCountPay.setVisibility(View.GONE);
            mTvCountShare.setVisibility(View.GONE);
            mTvCountPick.setVisibility(View.GONE);
            mTvCountGet.setVisibility(View.GONE);
            mTvCountSuccess.setVisibility(View.GONE);
        }


    }


    @OnClick({R.id.iv_head, R.id.ll_info, R.id.ll_recharge, R.id.ll_coupon, R.id.ll_integral, R.id.ll_all_order, R.id.tv_wait_pay, R.id.tv_wait_share, R.id.tv_wait_deposit, R.id.tv_success, R.id.tv_wait_get, R.id.tv_share, R.id.tv_address, R.id.tv_setting, R.id.tv_question, R.id.tv_advice})
    public void onViewClicked(View view) {
        // The login check comes before the switch, so any bound view opens LoginActivity for a
        // logged-out user.
        if (!BaseApp.Islogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head:

                break;
            case R.id.ll_all_order:
                startActivity(new Intent(mContext, OrderActivity.class));
                break;
            case R.id.tv_wait_pay:
                // OrderActivity receives an int "type" extra: wait_pay 1, wait_share 2,
                // wait_deposit 3, wait_get 4 and success 5; ll_all_order sends no extra.
                startActivity(new Intent(mContext, OrderActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_wait_share:
                startActivity(new Intent(mContext, OrderActivity.class).putExtra("type", 2));
                break;
            case R.id.tv_wait_deposit:
                startActivity(new Intent(mContext, OrderActivity.class).putExtra("type", 3));
                break;
            case R.id.tv_wait_get:
                startActivity(new Intent(mContext, OrderActivity.class).putExtra("type", 4));
                break;
            case R.id.tv_success:
                startActivity(new Intent(mContext, OrderActivity.class).putExtra("type", 5));
                break;
            case R.id.ll_recharge:
                // Skipped while mMoney is empty, that is before getMineInfo has succeeded since
                // the last resume; the balance string then goes to RechargeActivity as the "money"
                // extra.
                if (TextUtils.isEmpty(mMoney)) return;
                startActivity(new Intent(mContext, RechargeActivity.class).putExtra("money", mMoney));
                break;
            case R.id.ll_coupon:
                startActivity(new Intent(mContext, CouponActivity.class));
                break;
            case R.id.ll_integral:

                break;
            case R.id.tv_address:
                startActivity(new Intent(mContext, AddressListActivity.class));
                break;
            case R.id.tv_advice:
                startActivity(new Intent(mContext, AdviceActivity.class));
                break;
            case R.id.tv_question:
                startActivity(new Intent(mContext, FAQActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
        }
    }


    /**
     * Fetches the current member's profile; on success the response data also replaces the
     * app-wide user through App.setUser and is saved by SaveUserTool, so other screens see the
     * fresh record.
     */
    private void getMineInfo() {
        httpTool.post(new RequestBaseObject(), "https://203.0.113.10/shop_interface/api/member/info.do", new HttpTool.HttpCallBack<LoginResponseObject>() {

            @Override
            public void onSuccess(LoginResponseObject resp) {
                // Loads the returned image as a round avatar, passing the same default_memb
                // drawable that the logged-out branch shows.
                GlideUtils.circleImg(mIvHead, R.drawable.default_memb, resp.getData().image);
                App.setUser(resp.getData());
                SaveUserTool.saveObject(resp.getData());
                mMoney = "" + resp.getData().balance;
                // An empty username or phone hides its row instead of showing a blank or a bare
                // label; the phone is shown after the account label prefix.
                if (!TextUtils.isEmpty(resp.getData().username)) {
                    mTvName.setText(resp.getData().username);
                } else {
                    mTvName.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(resp.getData().phone)) {
                    mTvMobile.setText("账号：" + resp.getData().phone);
                } else {
                    mTvMobile.setVisibility(View.GONE);
                }
                // Numbers become text by concatenation with an empty string; newCount fills the
                // points view.
                mTvBalance.setText("" + resp.getData().balance);
                mTvCoupon.setText("" + resp.getData().couponNum);
                mTvIntegral.setText("" + resp.getData().newCount);
            }

            @Override
            public void onError(String message, String errorCode) {
                // Errors only show a toast, leaving the cleared or earlier values in place.
                showToast(message);
            }
        });
    }

    /**
     * Fetches per-state order counts and passes each through setCount to show or hide its badge.
     */
    private void getOrderCount() {
        httpTool.post(new RequestBaseObject(), "https://203.0.113.10/shop_interface/api/orderCount.do", new HttpTool.HttpCallBack<OrderCountResponseObject>() {

            @Override
            public void onSuccess(OrderCountResponseObject resp) {
                setCount(mTvCountPay, resp.data.waitPayNum);
                setCount(mTvCountShare, resp.data.shareNum);
                setCount(mTvCountPick, resp.data.thNum);
                setCount(mTvCountGet, resp.data.shNum);
            }

            @Override
            public void onError(String message, String errorCode) {
                showToast(message);
            }
        });
    }

    /**
     * A positive count shows the badge with the number, so 3 gives "3"; zero or a negative count
     * hides it with GONE so it takes no space.
     */
    private void setCount(TextView textView, int count){
        if (count > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("" + count);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
