/*
 * Renders one pick-up order as a card. With type 0, it fills in the pickup time, the pick code and
 * a QR code of it, the order id, the service phone, the address and a highlighted cabinet title.
 * With type 1 or 2, it hides the card body and shows an empty or failure message instead. The
 * order bean and the type travel through the arguments set by newInstance and are read back in
 * initViewsAndEvents. Tapping the phone number asks for the call permission through
 * EasyPermissions before dialing, and the go-see and refresh buttons post events on the default
 * EventBus.
 */
package com.evlavik.fresh.ui.fragment.pickgoods;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.utils.comm.WindowUtils;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.event.LoginEvent;
import com.evlavik.fresh.model.response.pickgoods.PickGoodsResponseObject;
import com.evlavik.fresh.ui.fragment.pickgoods.card.CardAdapter;
import com.evlavik.fresh.util.QRCodeUtil;
import com.evlavik.fresh.util.UIUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @packageName：com.evlavik.fresh.ui.fragment.pickgoods
 * @description：提货单列表item
 */
public class PickGoodsItemFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * The one permission that is checked and requested before the service phone is dialed.
     */
    private final static String[] CALL_PHONE = new String[]{Manifest.permission.CALL_PHONE};


    /**
     * The bean and type go into the arguments bundle rather than fields, so the system keeps them
     * if it recreates the fragment.
     */
    public static PickGoodsItemFragment newInstance(PickGoodsResponseObject.OrdersListBean bean, int type) {
        PickGoodsItemFragment f = new PickGoodsItemFragment();
        Bundle b = new Bundle();
        b.putSerializable("bean", bean);
        b.putInt("type",type);
        f.setArguments(b);
        return f;
    }

    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.iv_code)
    ImageView mIvCode;
    @Bind(R.id.tv_code)
    TextView mTvCode;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.tv_mobile)
    TextView mTvMobile;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.cardView)
    CardView mCardView;
    @Bind(R.id.tv_location)
    TextView mTvLocation;
    @Bind(R.id.rl_content)
    RelativeLayout mRlContent;
    @Bind(R.id.tv_empty)
    TextView mTvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @Bind(R.id.tv_go_see)
    TextView mTvGoSee;
    @Bind(R.id.tv_refresh)
    TextView mTvRefresh;

    /**
     * Set only for type 0; it stays null on empty and failure pages, which mobileClick checks for.
     */
    private PickGoodsResponseObject.OrdersListBean mBean;
    private int mType;//0有提货单  1没有 2 加载失败

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_item_pick_goods;
    }

    @Override
    protected void initViewsAndEvents() {
        Bundle b = getArguments();
        if (b == null) return;
        // Sets the maximum elevation to the current elevation times
        // CardAdapter.MAX_ELEVATION_FACTOR, so the card view leaves room for a larger shadow when
        // the card is raised.
        mCardView.setMaxCardElevation(mCardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);
        mType = b.getInt("type");
        if (mType != 0) {
            mRlContent.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
            // Type 1 shows the no-orders text, its icon and the go-see button; any other non-zero
            // type shows the failure text, its icon and the refresh button.
            mTvEmpty.setText(mType == 1?"暂无提货单哦～":"加载失败");
            mTvGoSee.setVisibility(mType == 1? View.VISIBLE:View.GONE);
            mTvRefresh.setVisibility(mType == 1? View.GONE:View.VISIBLE);
            Drawable drawable= getResources().getDrawable(mType == 1? R.mipmap.pick_goods_empty : R.mipmap.pick_goos_error);
            // setCompoundDrawables uses the drawable's own bounds, so they are set here to its
            // minimum size before it is placed above the text.
            drawable.setBounds(0, 0,drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            mTvEmpty.setCompoundDrawables(null,drawable,null,null);
        } else {
            mRlContent.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mBean = (PickGoodsResponseObject.OrdersListBean) b.get("bean");
            initDataView();
        }

    }

    private void initDataView() {
        // Only the cabinet title is wrapped in a font tag, and Html.fromHtml turns that tag into
        // colored text inside the sentence.
        String strTitle = "请您前往<font color='#24CD03'>「" + mBean.cabTitle + "」</font>进行取货";
        mTvLocation.setText(Html.fromHtml(strTitle));

        mTvTime.setText("提货时间：" + mBean.takestarttime);
        mTvCode.setText(mBean.pickcode);
        mTvNumber.setText(mBean.id);
        mTvMobile.setText(mBean.kfPhone);
        mTvAddress.setText(mBean.address);

        // Encodes the same pick code shown as text into a 180 dp square, which is converted to
        // pixels for this screen.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(mBean.pickcode,
                WindowUtils.dp2px(180), WindowUtils.dp2px(180));
        mIvCode.setImageBitmap(bitmap);

    }

    public CardView getCardView() {
        return mCardView;
    }


    @OnClick(R.id.tv_mobile)
    void mobileClick() {
        // Empty and failure pages have no bean, so a tap on those pages does nothing.
        if (mBean == null) return;
        if (EasyPermissions.hasPermissions(mContext, CALL_PHONE)) {
            UIUtil.callPhone(mContext, mBean.kfPhone);

        } else {
            // Request code 1 comes back to onPermissionsGranted and onPermissionsDenied, which do
            // not check it.
            EasyPermissions.requestPermissions(this, "请允许拨打电话权限",
                    1, CALL_PHONE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Dials as soon as the permission is granted, so the user does not need to tap the number
        // a second time.
        UIUtil.callPhone(mContext, mBean.kfPhone);

    }

    /**
     * A denial does nothing here; the next tap fails the check and asks again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @OnClick({R.id.tv_go_see, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_see:
                // The pick list fragment reacts only to type 30, so this event is handled
                // elsewhere if at all.
                EventBus.getDefault().post(new com.evlavik.fresh.model.event.LoginEvent(10));
                break;
            case R.id.tv_refresh:
                // Type 30 makes the pick list fragment load the list again and rebuild all pages,
                // including this one.
                EventBus.getDefault().post(new com.evlavik.fresh.model.event.LoginEvent(30));
                break;
        }
    }
}
