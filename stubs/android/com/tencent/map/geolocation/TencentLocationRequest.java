/** Stand-in for Tencent location SDK (com.tencent.map.geolocation): only the members this app calls. */
package com.tencent.map.geolocation;

/**
 * 定位请求参数；只用到是否允许 GPS，其余设置忽略。
 */
public class TencentLocationRequest {

    boolean mAllowGps = true;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGps) {
        mAllowGps = allowGps;
        return this;
    }

    public TencentLocationRequest setAllowCache(boolean allowCache) {
        return this;
    }

    public TencentLocationRequest setRequestLevel(int level) {
        return this;
    }
}
