// Stand-in for UMeng's analytics SDK (see UMConfigure): events are kept in memory instead of being sent to the analytics cloud.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    public enum PageMode { MANUAL }

    private static final List<String> sEvents = new ArrayList<>();
    private static String sUserId;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String userId) {
        sUserId = userId;
    }

    public static void onProfileSignOff() {
        sUserId = null;
    }

    public static void onKillProcess(Context context) {
    }

    public static synchronized void onEventObject(Context context, String eventId, Map<String, Object> params) {
        sEvents.add(eventId + (params == null ? "" : params.toString()));
    }
}
