/** Stand-in for Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): only the members this app calls. */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图控制：保存相机位置，移动相机后重新摆放标记；精度圈不绘制。
 */
public class TencentMap {

    private final MapView mMapView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraPosition mCamera;

    TencentMap(MapView mapView) {
        mMapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mMapView, options);
        mMarkers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        // The options are all ignored and nothing is drawn, whereas the real SDK draws the circle.
        return new Circle();
    }

    public void moveCamera(CameraUpdate update) {
        mCamera = update.mPosition;
        mMapView.requestLayout();
    }

    /** 直接到位，随后回调 onFinish */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    void placeMarkers(int width, int height) {
        // 墨卡托投影下每度经度的像素数：256dp * 2^zoom / 360
        float zoom = mCamera != null ? mCamera.zoom : 14;
        double pxPerDegree = 256 * Math.pow(2, zoom) / 360 * mMapView.getResources().getDisplayMetrics().density;
        for (Marker marker : mMarkers) {
            marker.place(mCamera != null ? mCamera.target : null, pxPerDegree, width, height);
        }
    }

    public interface CancelableCallback {

        void onFinish();

        void onCancel();
    }
}
