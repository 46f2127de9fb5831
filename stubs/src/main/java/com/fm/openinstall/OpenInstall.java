// Stand-in for OpenInstall install attribution: there is no attribution server here, so every query answers empty AppData.
package com.fm.openinstall;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {
    private OpenInstall() {
    }

    /** Nothing attributes this install, so the adapter gets no channel and no bound data. */
    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) {
            adapter.onInstall(new AppData("", ""));
        }
    }
}
