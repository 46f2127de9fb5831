// Stand-in for AMap's location client: a position comes from the device and the vendor's cloud, neither of which is here.
// The device's position is the system property "billiards.location" ("lat,lng,place name"); unset, every request reports "no fix".
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** Error code reported for every request: no location source on this host. */
    public static final int ERROR_NO_LOCATION_SOURCE = 12;

    private final Context context;
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    /** Answers on the main thread, as the real client does, with the set position or a failed fix. */
    public void startLocation() {
        started = true;
        // Only one answer per start, whatever the option says; AMap's client keeps reporting at
        // intervals unless onceLocation is set.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) listener.onLocationChanged(currentFix());
        });
    }

    private static AMapLocation currentFix() {
        String setting = System.getProperty("billiards.location", "").trim();
        String[] parts = setting.split(",", 3);
        if (parts.length < 2) return new AMapLocation(ERROR_NO_LOCATION_SOURCE, "no location source on this host");
        try {
            return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                    parts.length > 2 ? parts[2].trim() : "");
        } catch (NumberFormatException e) {
            return new AMapLocation(ERROR_NO_LOCATION_SOURCE, "billiards.location is not \"lat,lng,place name\": " + setting);
        }
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
