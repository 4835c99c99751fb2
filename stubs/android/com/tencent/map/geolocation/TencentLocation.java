/** Stand-in for Tencent location SDK (com.tencent.map.geolocation): only the members this app calls. */
package com.tencent.map.geolocation;

import android.location.Location;

/**
 * 一次定位结果，包装系统的 Location。
 */
public class TencentLocation {

    public static final int ERROR_OK = 0;

    private final Location mLocation;

    TencentLocation(Location location) {
        mLocation = location;
    }

    public double getLatitude() {
        return mLocation.getLatitude();
    }

    public double getLongitude() {
        return mLocation.getLongitude();
    }

    public float getAccuracy() {
        return mLocation.getAccuracy();
    }

    public float getBearing() {
        return mLocation.getBearing();
    }
}
