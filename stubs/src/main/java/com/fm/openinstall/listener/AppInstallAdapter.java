// Stand-in for OpenInstall's install-params callback; the vendor SDK can't be had here.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
