// Stand-in for MobSDK (ShareSDK's host): the vendor SDK can't be had here, so it records the privacy grant and the context.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static volatile Boolean policyGranted;
    private static volatile Context context;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    /** The grant last submitted, or null if none was. */
    public static Boolean getPolicyGrantResult() {
        return policyGranted;
    }

    public static Context getContext() {
        return context;
    }
}
