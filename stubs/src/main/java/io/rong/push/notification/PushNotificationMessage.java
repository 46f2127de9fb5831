// Local stand-in for the Rong IM SDK (the IM cloud can't be had): a push notification as the push plugin hands it on.
package io.rong.push.notification;

public class PushNotificationMessage {
    /** The pushData the sender attached to the message (the app puts its OfflineNotificationMsg JSON here). */
    private String pushData;

    public String getPushData() {
        return pushData;
    }

    public void setPushData(String pushData) {
        this.pushData = pushData;
    }
}
