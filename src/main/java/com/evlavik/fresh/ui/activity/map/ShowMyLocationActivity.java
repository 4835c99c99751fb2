/*
 * Shows a map screen where the user picks a shop in a city. Shops are fetched from the server
 * grouped by area and shown in two linked lists: areas, and the shops of the highlighted area. The
 * chosen shop is marked on the map. initViewsAndEvents starts location updates, prepares the map,
 * then builds both adapters and sends the first request. curPosition, chooseType and curIndex hold
 * the selection, which is read by both adapters and by the finish button; that button saves a
 * changed choice and posts an event. Location fixes are stored in App, so the shop rows can show
 * distances.
 */
package com.evlavik.fresh.ui.activity.map;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.utils.CommonUtil;
import com.evlavik.common.utils.SaveObjectTool;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.domain.CabinetDO;
import com.evlavik.fresh.R;
import com.evlavik.fresh.base.App;
import com.evlavik.fresh.model.event.CityEvent;
import com.evlavik.fresh.model.event.LocationEvent;
import com.evlavik.fresh.model.request.address.AddressRequestObject;
import com.evlavik.fresh.model.request.address.AddressRequestParam;
import com.evlavik.fresh.model.response.area.AreaListResponseObject;
import com.evlavik.fresh.model.response.area.ShopListResponseObject;
import com.evlavik.fresh.ui.activity.ChooseCityActivity;
import com.evlavik.model.request.PaginationBaseObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowMyLocationActivity extends BaseActivity implements TencentLocationListener {
    @Bind(R.id.actionbar_back)
    ImageButton actionbarBack;
    @Bind(R.id.title_tv_message)
    TextView titleTvMessage;
    @Bind(R.id.fh_recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.fh_recyclerView_type)
    RecyclerView recyclerViewType;
    @Bind(R.id.title_left)
    TextView titleLeft;
    @Bind(R.id.title_right)
    TextView titleRight;
    /**
     * Each area object carries its own child list of shops. membersType is the adapter's backing
     * list, so it is cleared and refilled in place rather than replaced.
     */
    private BaseQuickAdapter<AreaListResponseObject, BaseViewHolder> mAdapterType;
    private List<AreaListResponseObject> membersType;
    /**
     * Shops of the area at curPosition; members is refilled from that area's child list whenever
     * the listed area changes.
     */
    private BaseQuickAdapter<CabinetDO, BaseViewHolder> mAdapter;
    private List<CabinetDO> members;
    //腾讯地图
    private MapView mapView;
    private ImageButton btnShowLocation;
    /**
     * Coordinates of the shop shown on the map. They start from the intent extras and change when
     * a shop is tapped. Positive values in both mean a shop position is set, which keeps location
     * fixes from moving the camera.
     */
    private double lat, lon;//默认展示位置
    /**
     * Index in membersType of the area that holds the selected shop, or -1 when nothing is
     * selected; always read together with curIndex.
     */
    private int chooseType;
    /**
     * The markers and the circle are created on first use and then only moved, so the map holds at
     * most one of each.
     */
    private Marker myLocation;
    private Marker shopMarker;
    private Circle accuracy;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private TencentMap tencentMap;
    private int mIndex = 1;
    /**
     * mLevel takes LEVELS[DEFAULT], that is LEVELS[1] = 1, and init passes it as the request
     * level.
     */
    private static final int[] LEVELS = new int[]{0, 1, 3, 4};
    private static final int DEFAULT = 1;
    private int mLevel = LEVELS[DEFAULT];
    /**
     * 分页查询
     */
    private PaginationBaseObject page;
    /**
     * Shop saved by an earlier confirmation, reloaded on each successful list response. Its id
     * drives the preselection and decides whether the finish button saves again.
     */
    private CabinetDO myShop;
    private String cityId;
    /**
     * curPosition is the highlighted area row; it starts at the int default 0 and is set to 0 on
     * every non-empty response. curIndex is the selected shop's position inside area chooseType's
     * child list, or -1.
     */
    private int curPosition;
    private int curIndex;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_show_location;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // lat and lon default to 0.0 when absent, which leaves the shop marker hidden until a shop
        // is tapped.
        cityId = bundle.getString("cityId");
        lat = bundle.getDouble("lat", 0.00);
        lon = bundle.getDouble("lon", 0.00);

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(CityEvent event) {
        // Only city events of type 0 are handled. They switch the city, reset paging to page 1 of
        // 10 rows, clear the selection to -1 and reload the shops for the new city.
        if (event.getType() == 0) {
            page = new PaginationBaseObject();
            page.setPage(1);
            page.setRows(10);
            page.setFirstQueryTime(null);
            cityId = event.getMyCity().getRecordId();
            chooseType = -1;
            curIndex = -1;
            requestLocationList();
        }
    }

    @Override
    protected void initViewsAndEvents() {
        titleRight.setText("完成");
        titleLeft.setText("城市");
        titleLeft.setVisibility(View.VISIBLE);
        titleTvMessage.setText("选择地址");
        titleRight.setVisibility(View.VISIBLE);
        actionbarBack.setImageResource(R.drawable.icon_city);
        // init must come before bindListener, because it looks up btnShowLocation and sets up the
        // location manager and request that the button reuses.
        init();
        bindListener();
        initMember();
    }

    protected void init() {
        btnShowLocation = findViewById(R.id.btn_show_location);
        locationManager = TencentLocationManager.getInstance(this);
        // The coordinate type set here applies to the fixes later delivered to onLocationChanged,
        // which places the user marker with them.
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest = TencentLocationRequest.create();
        // The request repeats every 10 * 60 * 1000 = 600000 ms, allows GPS and cached fixes, and
        // uses mLevel. Passing the main looper on the next call delivers callbacks on the main
        // thread, where they touch views.
        locationRequest = TencentLocationRequest.create()
                .setInterval(10 * 60 * 1000).setAllowGPS(true)
                .setAllowCache(true)
                .setRequestLevel(mLevel);
        // 调用 requestLocationUpdates() 启动定位，并将当前 Activity 作为监听器
        locationManager.requestLocationUpdates(locationRequest, this, getMainLooper());
        mapView = findViewById(R.id.map);
        tencentMap = mapView.getMap();

        // A shop position from the extras is shown right away. With the 0.0 defaults this is
        // skipped, and the first fix centres the camera on the user instead.
        if (lat > 0 && lon > 0) {
            showShop();
        }

    }

    /**
     * 展示选择的位置---腾讯地图
     */
    private void showShop() {
        LatLng latLng = new LatLng(lat, lon);
        if (shopMarker == null) {
            // 门店点: 只建一个, 换门店时移动它
            shopMarker = tencentMap.addMarker(new MarkerOptions().
                    position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_shop_map)).
                            anchor(0.5f, 0.5f));
        }
        shopMarker.setPosition(latLng);
        // The camera animates over 500 ms to the shop at zoom 14 with no tilt or rotation. Both
        // callbacks are empty, so nothing waits for the animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.
                newCameraPosition(new CameraPosition(latLng, 14f, 0, 0));
        tencentMap.animateCamera(cameraUpdate, 500, new TencentMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });


    }

    private void initMember() {
        membersType = new ArrayList<>();
        members = new ArrayList<>();

        // -1 in both fields means no shop is selected: the tick stays hidden and the finish button
        // saves nothing.
        curIndex = -1;
        chooseType = -1;
        recyclerViewType.setLayoutManager(new LinearLayoutManager(this));
        mAdapterType = new BaseQuickAdapter<AreaListResponseObject, BaseViewHolder>(R.layout.item_choose_shoper_area_list, membersType) {
            @Override
            protected void convert(BaseViewHolder helper, AreaListResponseObject item) {
                TextView areaTv = helper.getView(R.id.item_name_tv);
                // Only the row at curPosition gets the highlight colours and every other row gets
                // the grey style, so notifyDataSetChanged is enough to move the highlight.
                if (helper.getLayoutPosition() == curPosition) {
                    areaTv.setBackgroundColor(getResources().getColor(R.color.white));
                    areaTv.setTextColor(getResources().getColor(R.color.colorMain));
                } else {
                    areaTv.setBackgroundColor(getResources().getColor(R.color.color_F3F3F3));
                    areaTv.setTextColor(getResources().getColor(R.color.color_666666));
                }

                areaTv.setText("" + item.getAreaName());

            }
        };
        mAdapterType.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the area already listed does nothing. Otherwise the highlight moves and
                // members is refilled from that area's children. chooseType and curIndex are kept,
                // so the tick returns only when the selected shop's area is listed again.
                if (curPosition == position)
                    return;
                curPosition = position;
                mAdapterType.notifyDataSetChanged();
                members.clear();
                members.addAll(membersType.get(position).getChildList());
                mAdapter.notifyDataSetChanged();

            }
        });

        mAdapterType.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerViewType.setAdapter(mAdapterType);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<CabinetDO, BaseViewHolder>(R.layout.item_choose_shoper_list, members) {
            @Override
            protected void convert(BaseViewHolder helper, CabinetDO item) {
                TextView tipTv = helper.getView(R.id.item_tip);
                TextView nameTv = helper.getView(R.id.item_name_tv);
                TextView view = helper.getView(R.id.item_num_tv);
                ImageView selectImg = helper.getView(R.id.item_slect_iv);
                nameTv.setText("" + item.getTitle());
                // Distances need a stored fix; until the first one each row shows the shop
                // address. The user's longitude and then latitude are passed first, then the
                // shop's.
                if (App.getMyLocation() != null) {
                    double distance = CommonUtil.getDistance("" + App.getMyLocation().getLon(), "" + App.getMyLocation().getLan(), item.getLon(), item.getLat());
                    // Values under 1000 print with an m suffix. Larger values are divided by 1000,
                    // so 2500.0 prints as 2.5 with a km suffix.
                    if (distance < 1000) {
                        helper.setText(R.id.item_num_tv, "距离您约" + distance + "m");
                    } else {
                        helper.setText(R.id.item_num_tv, "距离您约" + distance / 1000 + "km");
                    }
                } else {
                    helper.setText(R.id.item_num_tv, "" + item.getAddr());
                }
                // The tick needs both checks because every area's list starts at position 0. It
                // shows only on the selected row, and only while that shop's own area is listed.
                if (curIndex == helper.getLayoutPosition() && chooseType == curPosition) {
                    selectImg.setVisibility(View.VISIBLE);
                    tipTv.setBackground(getResources().getDrawable(R.drawable.round_main_bg));
                } else {
                    selectImg.setVisibility(View.GONE);
                    tipTv.setBackground(getResources().getDrawable(R.drawable.round_gray_bg));
                }

            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-tapping the selected shop does nothing. Otherwise the selection records the
                // listed area and this position. The shop's latitude and longitude strings are
                // then parsed into lat and lon, and showShop moves the marker and camera there.
                if (curIndex == position && chooseType == curPosition)
                    return;
                chooseType = curPosition;
                curIndex = position;
                mAdapter.notifyDataSetChanged();
                lat = Double.valueOf(members.get(curIndex).getLat());
                lon = Double.valueOf(members.get(curIndex).getLon());
                showShop();
            }
        });
        // The empty view shows whenever members is empty, such as before the first response or for
        // a city with no shops.
        View emptyView = getLayoutInflater().inflate(R.layout.rv_nodata_empty, null);
        mAdapter.setEmptyView(emptyView);
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(mAdapter);
        // The first request uses page 1 of 10 rows, the same values refreshUI resets to.
        page = new PaginationBaseObject();
        page.setPage(1);
        page.setRows(10);
        page.setFirstQueryTime(null);
        requestLocationList();
    }


    /**
     * 请求门店列表
     */
    protected void requestLocationList() {
        // Only the city id goes into the request; the response lists the city's areas, each
        // holding its shops.
        AddressRequestObject object = new AddressRequestObject();
        AddressRequestParam param = new AddressRequestParam();
        param.setCityid(cityId);
        object.setParam(param);
        // hideLoading is called in both the success and the error callback.
        showLoading();
        httpTool.post(object, "https://203.0.113.10/app_interface/api/cabinet/cabinetList.do", new HttpTool.HttpCallBack<ShopListResponseObject>() {

            @Override
            public void onSuccess(ShopListResponseObject resp) {
                hideLoading();
                // Both lists are cleared first. A null or empty response therefore leaves them
                // empty, with the empty view showing.
                membersType.clear();
                members.clear();
                if (resp != null && resp.getData() != null && resp.getData().size() > 0) {
                    membersType.addAll(resp.getData());
                    // A matching saved id sets chooseType to its area index and curIndex to its
                    // row. break leaves only the inner loop, so later areas are still scanned.
                    // With no match, the earlier selection values stay.
                    myShop = SaveObjectTool.openShopInfoResponseParam();
                    if (myShop != null && !TextUtils.isEmpty(myShop.getId())) {
                        for (int i = 0; i < membersType.size(); i++) {
                            List<CabinetDO> childList = membersType.get(i).getChildList();
                            for (int j = 0; j < childList.size(); j++) {
                                if (myShop.getId().equals(childList.get(j).getId())) {
                                    chooseType = i;
                                    curIndex = j;
                                    break;
                                }
                            }
                        }

                    }
                    // After a non-empty response the first area is listed, whichever area holds
                    // the preselected shop.
                    curPosition = 0;
                    members.addAll(membersType.get(curPosition).getChildList());
                }

                // Both adapters are refreshed on every success, including an empty response, so
                // stale rows disappear.
                mAdapterType.notifyDataSetChanged();
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String message, String errorCode) {
                // On error both lists keep their previous contents and only the server's message
                // is shown.
                hideLoading();
                showToast(message);
            }

        });
    }

    protected void bindListener() {
        // Tapping the location button registers this activity for updates again, this time without
        // a looper argument, and logs the returned code. 0 logs a successful registration, and 1
        // to 3 each log a distinct setup problem.
        btnShowLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int error = locationManager.requestLocationUpdates(
                        locationRequest, ShowMyLocationActivity.this);
                switch (error) {
                    case 1:
                        Log.e("location", "设备缺少使用腾讯定位服务需要的基本条件");
                        break;
                    case 2:
                        Log.e("location", "manifest 中配置的 key 不正确");
                        break;
                    case 3:
                        Log.e("location", "自动加载libtencentloc.so失败");
                        break;

                    case 0:
                        Log.e("location", "成功注册监听器");
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * 实现定位回调，这个函数即便不作处理也需要保留
     */
    @Override
    public void onLocationChanged(TencentLocation location, int error,
                                  String reason) {
        DMLog.d("定位返回。。。");
        // Only successful fixes are used. Any other result is logged with its reason and leaves
        // the map and the stored location unchanged.
        if (error == TencentLocation.ERROR_OK) {
            LatLng latLng = new LatLng(location.getLatitude(),
                    location.getLongitude());
            // 记下定位, 门店列表显示距离
            App.setMyLocation(new App.MyLocation(location.getLongitude(), location.getLatitude()));
            // Redrawing the shop list switches each row from the address to a distance based on
            // the new fix.
            mAdapter.notifyDataSetChanged();

            if (myLocation == null) {
                // 定位点
                myLocation = tencentMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map))
                        .anchor(0.5f, 0.5f));
            }
            // The circle is created with the first fix's accuracy as its radius. Later fixes only
            // move and resize it, just as they move the marker and turn it to the bearing.
            if (accuracy == null) {
                // 精度范围
                accuracy = tencentMap.addCircle(new CircleOptions().center(latLng)
                        .radius(location.getAccuracy()).fillColor(0x440000FF).strokeWidth(0));
            }
            myLocation.setPosition(latLng);
            myLocation.setRotation(location.getBearing());
            accuracy.setCenter(latLng);
            accuracy.setRadius(location.getAccuracy());
            // While a shop position is set the camera stays on the shop. Otherwise each fix moves
            // the camera to the user at zoom 14, without animation.
            if (lat > 0 && lon > 0) {
                return;
            }

            CameraUpdate cameraUpdate = CameraUpdateFactory.
                    newCameraPosition(new CameraPosition(latLng, 14f, 0, 0));
            tencentMap.moveCamera(cameraUpdate);
        } else {
            Log.e("location", "location failed:" + reason);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        String descr = "";
        // The status code only chooses a text for the log; no status changes how the screen
        // behaves.
        switch (status) {
            case STATUS_DENIED:
                descr = "权限被禁止";
                break;
            case STATUS_ENABLED:
                descr = "模块开启";
                break;
            case STATUS_DISABLED:
                descr = "模块关闭";
                break;
            case STATUS_GPS_AVAILABLE:
                descr = "GPS可用，代表GPS开关打开，且搜星定位成功";
                break;
            case STATUS_GPS_UNAVAILABLE:
                descr = "GPS不可用，可能 gps 权限被禁止或无法成功搜星";
                break;
            case STATUS_LOCATION_SWITCH_OFF:
                descr = "位置信息开关关闭，在android M系统中，此时禁止进行wifi扫描";
                break;
            case STATUS_UNKNOWN:
            default:
                break;
        }

        Log.e("location", "location status:" + name + ", " + desc + " " + descr);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle step is passed on to the MapView so the map can start, pause, resume and
        // release along with the activity.
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mapView.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Removing the listener on destroy stops the location manager from calling back into this
        // finished activity.
        stopLocation();
    }

    /**
     * 停止定位的方法
     *
     * <p>调用 removeUpdates() 停止监听位置变化</p>
     */
    public void stopLocation() {
        locationManager.removeUpdates(this);
    }


    @OnClick({R.id.actionbar_back, R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        // The back icon and the left title both open the city picker with type 1.
        switch (view.getId()) {
            case R.id.actionbar_back:
            case R.id.title_left:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                go(ChooseCityActivity.class, bundle);
                break;
            case R.id.title_right:
                // With no selection the screen just closes. Otherwise the shop at chooseType and
                // curIndex is saved and LocationEvent(10) is posted, but only when no shop was
                // saved yet or the saved id differs. finish runs in every case.
                if (chooseType >= 0 && curIndex >= 0) {
                    if (myShop == null || TextUtils.isEmpty(myShop.getId())) {//保存没有的时候直接保存
                        SaveObjectTool.saveShopInfo(membersType.get(chooseType).getChildList().get(curIndex));
                        EventBus.getDefault().post(new LocationEvent(10));
                    } else {
                        if (!myShop.getId().equals(membersType.get(chooseType).getChildList().get(curIndex).getId())) {
                            SaveObjectTool.saveShopInfo(membersType.get(chooseType).getChildList().get(curIndex));
                            EventBus.getDefault().post(new LocationEvent(10));
                        }
                    }
                }
                finish();
                break;
        }
    }


}
