/** Stand-in for Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): only the members this app calls. */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 简易地图视图：不画底图，只把各标记的图标按经纬度相对相机中心线性摆放。
 */
public class MapView extends FrameLayout {

    private final TencentMap mMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a plain background colour is drawn; the real SDK view renders map tiles here.
        setBackgroundColor(0xFFEFEBE3);
        mMap = new TencentMap(this);
    }

    public TencentMap getMap() {
        return mMap;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mMap.placeMarkers(right - left, bottom - top);
    }

    // 生命周期：没有需要启动或释放的资源
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }
}
