// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the vendor push plugin.
package io.rong.push;

import android.content.Context;

/** Vendor push channels can't be had here; init only records that it was asked for. */
public final class RongPushPlugin {
    private static volatile boolean initialized;

    private RongPushPlugin() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
