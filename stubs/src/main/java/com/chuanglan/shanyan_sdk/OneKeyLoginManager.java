// Stand-in for Shanyan carrier one-key sign-in: no carrier auth service here, so one-key login always reports unavailable and the app falls back to SMS-code login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.InitListener;

public final class OneKeyLoginManager {
    /** Failure code handed to every callback: one-key login is not available here. */
    private static final int CODE_UNAVAILABLE = -1;
    private static final String MSG_UNAVAILABLE = "one-key login is unavailable: no carrier sign-in service";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private Context context;
    private String appId;
    private CheckBox privacyCheckBox;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** Records the context and app id, then reports that initialisation failed. */
    public void init(Context context, String appId, InitListener listener) {
        Context app = context == null ? null : context.getApplicationContext();
        this.context = app != null ? app : context;
        this.appId = appId;
        if (listener != null) {
            listener.getInitStatus(CODE_UNAVAILABLE, MSG_UNAVAILABLE);
        }
    }

    /**
     * The agreement checkbox of the one-key page; that page never opens here, so this is a
     * detached CheckBox holding the agreement state. Null until init has given a context.
     */
    public synchronized CheckBox getPrivacyCheckBox() {
        if (privacyCheckBox == null && context != null) {
            privacyCheckBox = new CheckBox(context);
        }
        return privacyCheckBox;
    }

    /** No one-key auth page is ever open, so there is nothing to close. */
    public void finishAuthActivity() {
    }

    public String getAppId() {
        return appId;
    }
}
