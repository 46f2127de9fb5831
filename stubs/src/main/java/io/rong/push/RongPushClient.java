// Local stand-in for the Rong IM SDK (the IM cloud can't be had): push settings.
package io.rong.push;

/** Takes the app's push event listener, to which the push plugin would hand a notification tap; no push arrives here. */
public final class RongPushClient {
    private RongPushClient() {
    }

    /**
     * The listener is dropped here, unlike the real client, which keeps it for notification taps.
     */
    public static void setPushEventListener(PushEventListener listener) {
    }
}
