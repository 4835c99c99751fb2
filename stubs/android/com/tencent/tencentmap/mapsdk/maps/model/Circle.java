/** Stand-in for Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): only the members this app calls. */
package com.tencent.tencentmap.mapsdk.maps.model;

/**
 * 地图上的圆形（不绘制）。
 */
public class Circle {

    public void setCenter(LatLng center) {
    }

    public void setRadius(double radius) {
    }
}
