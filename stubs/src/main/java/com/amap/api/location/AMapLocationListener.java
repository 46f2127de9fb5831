// Stand-in for AMap's location client (see AMapLocationClient): the callback of a location request.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
