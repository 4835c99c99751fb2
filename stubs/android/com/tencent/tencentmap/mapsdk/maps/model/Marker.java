/** Stand-in for Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): only the members this app calls. */
package com.tencent.tencentmap.mapsdk.maps.model;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 地图上的标记：一个显示图标的 ImageView。
 */
public class Marker {

    private final ImageView mView;
    private final MarkerOptions mOptions;

    /** 由 TencentMap.addMarker 创建，图标加入地图视图 */
    public Marker(ViewGroup mapView, MarkerOptions options) {
        mOptions = options;
        mView = new ImageView(mapView.getContext());
        if (options.mIcon != null) mView.setImageResource(options.mIcon.mResId);
        mapView.addView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPosition(LatLng position) {
        mOptions.mPosition = position;
        mView.requestLayout();
    }

    public void setRotation(float rotation) {
        mView.setRotation(rotation);
    }

    /** 相对相机中心 target（null 时以自身为中心）按每度像素数线性摆放，锚点对准位置 */
    public void place(LatLng target, double pxPerDegree, int width, int height) {
        LatLng p = mOptions.mPosition;
        if (p == null) return;
        if (target == null) target = p;
        // Offsets grow linearly from the camera centre, so distant markers stray from where the
        // real SDK's Mercator projection draws them.
        double x = width / 2.0 + (p.longitude - target.longitude) * pxPerDegree;
        double y = height / 2.0 - (p.latitude - target.latitude) * pxPerDegree / Math.cos(Math.toRadians(target.latitude));
        int left = (int) (x - mView.getMeasuredWidth() * mOptions.mAnchorU);
        int top = (int) (y - mView.getMeasuredHeight() * mOptions.mAnchorV);
        mView.layout(left, top, left + mView.getMeasuredWidth(), top + mView.getMeasuredHeight());
    }
}
