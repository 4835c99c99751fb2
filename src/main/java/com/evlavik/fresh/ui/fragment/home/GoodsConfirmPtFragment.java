/*
 * Shows a confirm-order screen for one group-price item and submits it as an order.
 * initViewsAndEvents reads the item and an order type from the fragment's bundle, then initMember
 * loads the saved shop record into location and fills the labels. The location, goods and type
 * fields are shared by the click handler, the order request and the event handler. Confirming
 * posts the order and opens the pay screen with the returned order id. Other taps open the map
 * screens or place a phone call.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlavik.common.base.BaseFragment;
import com.evlavik.common.utils.SaveObjectTool;
import com.evlavik.common.utils.SpanUtil;
import com.evlavik.common.utils.comm.DateUtils;
import com.evlavik.common.utils.comm.GlideUtils;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.domain.CabinetDO;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.event.LocationEvent;
import com.evlavik.fresh.model.request.shopcar.OrderPayRequestObject;
import com.evlavik.fresh.model.request.shopcar.OrderPayRequestParam;
import com.evlavik.fresh.model.response.home.GoodsInfoResponseParam;
import com.evlavik.fresh.model.response.shopcar.OrderPayResponseObject;
import com.evlavik.fresh.ui.activity.map.ShopLocationMapActivity;
import com.evlavik.fresh.ui.activity.map.ShowMyLocationActivity;
import com.evlavik.fresh.ui.activity.shopcar.OrderPayActivity;
import com.evlavik.fresh.util.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class GoodsConfirmPtFragment extends BaseFragment {
    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.ft_date_tv)
    TextView ftDateTv;
    @Bind(R.id.scf_address_tv)
    TextView shopNmaeTv;
    @Bind(R.id.ft_phone_tv)
    TextView ftPhoneTv;
    @Bind(R.id.scf_my_address_tv)
    TextView myAddressTv;
    @Bind(R.id.item_name_tv)
    TextView itemNameTv;
    @Bind(R.id.item_price_tv)
    TextView itemPriceTv;
    @Bind(R.id.item_num_tv)
    TextView itemNumTv;
    @Bind(R.id.ft_money_tv)
    TextView allMoneyTv;
    @Bind(R.id.item_head_img)
    ImageView headImg;
    @Bind(R.id.fgc_money_tv)
    TextView fgcMoneyTv;
    @Bind(R.id.item_price_type_tv)
    TextView mTypeTv;
    private GoodsInfoResponseParam goods;
    /**
     * Order mode read from the bundle, where 1 means an existing team order and any other value
     * means a new one.
     */
    private int type;
    private CabinetDO location;
    /**
     * exitTime and curId hold the time and view id of the last accepted click, for the repeat
     * check in onViewClicked.
     */
    private long exitTime;
    private int curId;
    public static GoodsConfirmPtFragment newInstance() {
        return new GoodsConfirmPtFragment();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_goods_confirm_pt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to wait until super.onCreateView has inflated the layout, because the
        // lookups need those views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so no code may use them after the view is destroyed.
        ButterKnife.unbind(this);
    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void refreshUI(LocationEvent event){
        // Only event type 10 is handled, and it refreshes only the shop name; the date, phone and
        // address labels keep their earlier values.
        if( event.getType()==10){
            location =SaveObjectTool.openShopInfoResponseParam();
            shopNmaeTv.setText(location.getTitle()+"");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // Leaves before initMember when no arguments were passed, since initMember dereferences
        // goods.
        if(bundle==null) {
            goBackFragment();
            return;
        }
        goods = (GoodsInfoResponseParam) bundle.getSerializable("goods");
        // A missing "type" key reads as 0, which requestOrderPay treats the same as any value
        // other than 1.
        type=bundle.getInt("type");
        initMember();
    }
    private void initMember() {
        location = SaveObjectTool.openShopInfoResponseParam();
        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        shopNmaeTv.setText(location.getTitle() + "");
        // The date line is everyTime(1) followed by the shop's start and end times, for example
        // "<date> 08:00-20:00".
        ftDateTv.setText(DateUtils.everyTime(1) + " " + location.getStartTime()+"-"+location.getEndTime());
        ftPhoneTv.setText(location.getLinkphone() + "");
        itemNameTv.setText(goods.getName() + "");
        GlideUtils.showImg(headImg, goods.getImgurl());
        // The price, the goods total and the grand total below all show the same formatted team
        // price, so the displayed total assumes a quantity of one.
        itemPriceTv.setText((StringUtils.formatMoney(goods.getTeamPrice())) + "元");
        SpanUtil.create()
                .addForeColorSection((location.getAddr() + "   "), getResources().getColor(R.color.color_666666))
                .addRelSizeSection("查看地图 ", 0.8f)
                .addImage(getActivity(), R.drawable.arrow_green)
                .showIn(myAddressTv);
        titleTvMessage.setText("确认订单");
        SpanUtil.create()
                .addForeColorSection("商品总额：", getActivity().getResources().getColor(R.color.color_666666))
                .addRelSizeSection("¥" +(StringUtils.formatMoney(goods.getTeamPrice())) + "", 1.25f)
                .showIn(fgcMoneyTv);
        SpanUtil.create()
                .addRelSizeSection("总计：", 0.83f)
                .addForeColorSection((StringUtils.formatMoney(goods.getTeamPrice())) + "元", getActivity().getResources().getColor(R.color.color_red_xs))
                .showIn(allMoneyTv);
    }

    /**
     * Builds the request from the saved shop and the goods, shows a loading indicator, and posts
     * to the group-order endpoint.
     */
    protected void requestOrderPay() {
        OrderPayRequestObject requestObject = new OrderPayRequestObject();
        OrderPayRequestParam requestParam = new OrderPayRequestParam();
        // The shop id and the shop's city id are sent as text, and sendType and prompt are fixed.
        requestParam.setCabId(location.getId() + "");
        requestParam.setSendType(0);
        requestParam.setAddr(location.getCityid() + "");

        // Type 1 sends the goods id as the team order id with type "0"; any other type sends the
        // team id as the team goods id with type "2".
        if (type == 1) {
            requestParam.setTeamOrderId(goods.getId());
            requestParam.setType("0");
        } else {
            requestParam.setTeamGoodsId(goods.getTeamId());
            requestParam.setType("2");
        }
        requestParam.setPrompt("0");
        requestObject.setParam(requestParam);
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/fresh_interface/api/orders/ordersGroupSave.do", new HttpTool.HttpCallBack<OrderPayResponseObject>() {
            @Override
            public void onSuccess(OrderPayResponseObject resp) {
                hideLoading();
                Bundle bundle = new Bundle();
                // The pay screen gets the same formatted team price shown on this screen, the new
                // order id and a type of 1.
                bundle.putString("money", StringUtils.formatMoney(goods.getTeamPrice()));
                bundle.putString("orderId", resp.getOrderid() + "");
                bundle.putInt("type", 1);
                go(OrderPayActivity.class, bundle);
                // Finishing the host activity removes this confirm screen, so going back from
                // payment does not return here.
                getActivity().finish();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    @OnClick({R.id.actionbar_back, R.id.ft_sure_tv, R.id.scf_address_tv, R.id.ft_phone_tv, R.id.scf_my_address_tv})
    public void onViewClicked(View view) {
        // ignore repeated clicks on the same view within one second
        if (curId == view.getId()) {
            // Only a repeat on the same view is timed; every tap that passes stamps exitTime.
            // Example: a tap on A at 0 ms passes, a tap at 500 ms is dropped, and a tap at
            // 1100 ms passes.
            if (System.currentTimeMillis() - exitTime > 1000) {
                exitTime = System.currentTimeMillis();
            } else {
                return;
            }
        }
        // Any click that passes the check becomes the new reference, so switching to a different
        // view always passes.
        curId = view.getId();
        exitTime = System.currentTimeMillis();
        // Only the two map cases put values in this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.actionbar_back:
                goBackFragment();
                break;
            case R.id.ft_phone_tv://电话
                // An empty phone number makes the tap do nothing.
                if (!TextUtils.isEmpty(location.getLinkphone())) {
                    if (EasyPermissions.hasPermissions(mContext, Manifest.permission.CALL_PHONE)) {
                        UIUtil.callPhone(mContext,location.getLinkphone());
                    } else {
                        //申请拨打电话权限
                        EasyPermissions.requestPermissions(this, "请允许拨打电话权限", 1, Manifest.permission.CALL_PHONE);
                    }
                }
                break;
            case R.id.ft_sure_tv://确认
                requestOrderPay();
                break;
            case R.id.scf_address_tv://地图
                // Double.valueOf throws NumberFormatException if the stored longitude or latitude
                // is not numeric text.
                bundle.putDouble("lon", Double.valueOf(location.getLon()));
                bundle.putDouble("lat", Double.valueOf(location.getLat()));
                bundle.putString("name",location.getTitle());
                go(ShopLocationMapActivity.class, bundle);
                break;
            case R.id.scf_my_address_tv:
                // The my-address map receives the city id with the coordinates, but not the shop
                // name.
                bundle.putString("cityId", location.getCityid());
                bundle.putDouble("lat", Double.valueOf(location.getLat()));
                bundle.putDouble("lon", Double.valueOf(location.getLon()));
                go(ShowMyLocationActivity.class, bundle);
                break;
        }
    }
}
