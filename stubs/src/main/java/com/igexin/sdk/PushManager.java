// Stand-in for GeTui's PushManager: the GeTui push cloud can't be reached here, so calls are only recorded.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    /** One receipt the app asked to send: task id, message id and action code (e.g. 60001 shown, 60002 clicked). */
    public static final class Feedback {
        public final String taskId;
        public final String messageId;
        public final int actionId;

        Feedback(String taskId, String messageId, int actionId) {
            this.taskId = taskId;
            this.messageId = messageId;
            this.actionId = actionId;
        }
    }

    private final List<Feedback> feedbacks = new ArrayList<>();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push connection (here: nothing to connect to); the push service class runs it on a device. */
    public synchronized <T extends Service> void initialize(Context context, Class<T> userPushService) {
    }

    /** The app's service that the push host would hand messages, client id and state to; nothing arrives here. */
    public synchronized <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> service) {
    }

    /** Records the receipt; there is no push server to take it, so it reports not sent. */
    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        feedbacks.add(new Feedback(taskId, messageId, actionId));
        return false;
    }
}
