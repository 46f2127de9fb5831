// Stand-in for AMap's location client (see AMapLocationClient): one location result; the app reads the fields below.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private double latitude;
    private double longitude;
    /**
     * No constructor sets cityCode or adCode, so both stay empty on every fix, whereas AMap fills
     * them in for a located address.
     */
    private String cityCode = "";
    private String adCode = "";
    private String aoiName = "";

    public AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    /** A successful fix at that position. */
    public AMapLocation(double latitude, double longitude, String aoiName) {
        this(0, "success");
        this.latitude = latitude;
        this.longitude = longitude;
        this.aoiName = aoiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAoiName() {
        return aoiName;
    }
}
