// Stand-in for MobSDK (ShareSDK's host): the vendor SDK can't be had here, so it only keeps the context.
package com.mob;

import android.content.Context;

public final class MobSDK {
    private static volatile Context context;

    private MobSDK() {
    }

    /**
     * Consent is not recorded in this stub, unlike MobSDK.
     */
    public static void submitPolicyGrantResult(boolean granted) {
    }

    public static void init(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }
}
