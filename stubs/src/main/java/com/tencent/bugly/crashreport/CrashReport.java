// Stand-in for Bugly's crash reporting: the served SDK sends to its vendor's cloud, which can't be had here; a host service, so a plain stand-in where setup does nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
