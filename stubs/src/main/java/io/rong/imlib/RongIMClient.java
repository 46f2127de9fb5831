// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the IM client over the local store.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** History, unread and conversation calls on {@link LocalImStore}; callbacks run on the calling thread. */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    /**
     * Only two error codes exist in this stub; the SDK's ErrorCode enum has many more.
     */
    public enum ErrorCode {
        PARAMETER_ERROR(90001, "parameter error"),
        MESSAGE_NOT_FOUND(90002, "no such message");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Registers custom content types by their {@code @MessageTag} object name; a class without one is refused. */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            LocalImStore.get().registerType(type);
        }
    }

    /**
     * Up to {@code count} messages older than {@code oldestMessageId} (-1: the newest), newest
     * first. Answers an empty list for an unknown conversation.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (type == null || LocalImStore.isEmpty(targetId) || count <= 0) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        callback.onSuccess(LocalImStore.get().history(type, targetId, oldestMessageId, count));
    }

    /** Writes the message's sent status to the stored message with its id. */
    public void setMessageSentStatus(Message message, ResultCallback<Boolean> callback) {
        if (message == null || message.getSentStatus() == null || message.getMessageId() <= 0) {
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        boolean found = LocalImStore.get().setSentStatus(message);
        if (callback != null) {
            if (found) {
                callback.onSuccess(true);
            } else {
                callback.onError(ErrorCode.MESSAGE_NOT_FOUND);
            }
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          ResultCallback<Boolean> callback) {
        if (type == null || LocalImStore.isEmpty(targetId)) {
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        boolean cleared = LocalImStore.get().clearUnread(type, targetId);
        if (callback != null) {
            callback.onSuccess(cleared);
        }
    }

    /** Takes the conversation off the conversation list (its messages stay); false when it was not listed. */
    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   ResultCallback<Boolean> callback) {
        if (type == null || LocalImStore.isEmpty(targetId)) {
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        boolean removed = LocalImStore.get().removeConversation(type, targetId);
        if (callback != null) {
            callback.onSuccess(removed);
        }
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        callback.onSuccess(LocalImStore.get().getTotalUnreadCount());
    }

    /** The listed conversations of the given types (all types when none is given), newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : LocalImStore.get().getConversationList()) {
            if (types == null || types.length == 0 || Arrays.asList(types).contains(conversation.getConversationType())) {
                result.add(conversation);
            }
        }
        callback.onSuccess(result);
    }
}
