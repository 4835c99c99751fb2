/** Stand-in for Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): only the members this app calls. */
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * 标记参数：位置、图标、锚点。
 */
public class MarkerOptions {

    LatLng mPosition;
    BitmapDescriptor mIcon;
    float mAnchorU = 0.5f, mAnchorV = 1f;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        return this;
    }
}
