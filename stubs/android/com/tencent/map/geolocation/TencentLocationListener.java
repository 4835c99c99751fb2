/** Stand-in for Tencent location SDK (com.tencent.map.geolocation): only the members this app calls. */
package com.tencent.map.geolocation;

/**
 * 定位回调与状态码。
 */
public interface TencentLocationListener {

    int STATUS_UNKNOWN = 0;
    int STATUS_ENABLED = 1;
    int STATUS_DISABLED = 2;
    int STATUS_DENIED = 3;
    int STATUS_GPS_AVAILABLE = 4;
    int STATUS_GPS_UNAVAILABLE = 5;
    int STATUS_LOCATION_SWITCH_OFF = 6;

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
