// Stand-in for BackgroundLibrary's layout-inflater hook (com.noober.background is not served by any registry here).
package com.noober.background;

import android.content.Context;

/** The app calls inject2 before inflating; the BL* views need no inflater hook here, so it only checks its argument. */
public final class BackgroundLibrary {

    private BackgroundLibrary() {
    }

    public static void inject2(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
    }
}
