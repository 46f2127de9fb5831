// Local stand-in for the Rong IM SDK (the IM cloud can't be had): push settings.
package io.rong.push;

/** Holds the app's push event listener, to which the push plugin hands a notification tap. */
public final class RongPushClient {
    private static volatile PushEventListener pushEventListener;

    private RongPushClient() {
    }

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    public static PushEventListener getPushEventListener() {
        return pushEventListener;
    }
}
