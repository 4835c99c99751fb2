/*
 * Shows one store on a Tencent map. The extras give longitude, latitude and name;
 * initViewsAndEvents titles the screen, drops a centred marker and moves the camera there, and
 * each lifecycle override forwards its callback to the MapView.
 */
package com.evlavik.fresh.ui.activity.map;

import android.os.Bundle;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.fresh.R;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * 在地图上显示门店（取货柜）位置，标题为门店名
 */
public class ShopLocationMapActivity extends BaseActivity {

    private double lon;
    private double lat;
    private String name;
    private MapView mapView;

    @Override
    protected void getBundleExtras(Bundle extras) {
        lon = extras.getDouble("lon");
        lat = extras.getDouble("lat");
        name = extras.getString("name");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_location_map;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle(name);
        mapView = findViewById(R.id.map);
        TencentMap tencentMap = mapView.getMap();
        // LatLng takes latitude first, so the order here is lat then lon, although the extras are
        // read lon first.
        LatLng latLng = new LatLng(lat, lon);
        tencentMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_shop_map)).anchor(0.5f, 0.5f));
        // Zoom 14 with tilt 0 and bearing 0 gives a flat, north-up view around the store.
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 14f, 0, 0)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The MapView relies on these forwarded lifecycle calls for its rendering and resources;
        // each one runs after the matching super call.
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
    }
}
