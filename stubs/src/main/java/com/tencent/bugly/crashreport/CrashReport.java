// Stand-in for Bugly's crash reporting: the served SDK sends to its vendor's cloud, which can't be had here; a host service, so a plain stand-in that only records its setup.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private static String sAppId;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        sAppId = appId;
    }

    /** The app id crash reports go under; null until initCrashReport. */
    public static String getAppID() {
        return sAppId;
    }
}
