// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the push event listener type.
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;

/** The type RongPushClient.setPushEventListener takes; only the event the app handles. */
public interface PushEventListener {
    /** A tap on a push notification; true when the app has handled it. */
    boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage);
}
