/** Stand-in for Tencent map SDK (com.tencent.tencentmap.mapsdk.maps): only the members this app calls. */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/**
 * 相机移动目标。
 */
public class CameraUpdate {

    final CameraPosition mPosition;

    CameraUpdate(CameraPosition position) {
        mPosition = position;
    }
}
