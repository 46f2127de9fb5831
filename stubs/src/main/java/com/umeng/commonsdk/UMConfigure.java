// Stand-in for UMeng's analytics SDK: the served jar lacks JVM stack-map frames and can't load on the JVM test host; an analytics host, so a plain stand-in that records its settings.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String sAppKey;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        sAppKey = appKey;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppKey = appKey;
    }
}
