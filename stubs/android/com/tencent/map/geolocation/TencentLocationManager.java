/** Stand-in for Tencent location SDK (com.tencent.map.geolocation): reports Android's last known fix. */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * 定位管理：把系统 LocationManager 最近一次的 GPS 或网络定位（若有）在指定 Looper 上报给监听器。
 * 坐标保持系统给出的 WGS-84，不做 GCJ-02 换算。
 */
public class TencentLocationManager {

    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager sInstance;

    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Set<TencentLocationListener> mListeners = new HashSet<>();

    private TencentLocationManager(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** 每个 Application 一个（Robolectric 每个测试换一个 Application） */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) sInstance = new TencentLocationManager(context);
        return sInstance;
    }

    public void setCoordinateType(int coordinateType) {
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        Looper looper = Looper.myLooper();
        return requestLocationUpdates(request, listener, looper != null ? looper : Looper.getMainLooper());
    }

    /** 返回 0 表示监听器注册成功 */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener,
                                      Looper looper) {
        // At most one result is posted, the cached fix, and nothing at all when there is none; the
        // SDK keeps delivering fixes at the requested interval.
        mListeners.add(listener);
        final Location fix = lastKnownFix(request.mAllowGps);
        if (fix != null) {
            new Handler(looper).post(() -> {
                if (mListeners.contains(listener)) {
                    listener.onLocationChanged(new TencentLocation(fix), TencentLocation.ERROR_OK, "OK");
                }
            });
        }
        // Always 0 here, even without location permission; the SDK returns a nonzero code when
        // registration fails.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        mListeners.remove(listener);
    }

    private Location lastKnownFix(boolean allowGps) {
        Location fix = allowGps ? lastKnown(LocationManager.GPS_PROVIDER) : null;
        return fix != null ? fix : lastKnown(LocationManager.NETWORK_PROVIDER);
    }

    private Location lastKnown(String provider) {
        try {
            return mLocationManager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null; // 没有定位权限或没有该定位源
        }
    }
}
