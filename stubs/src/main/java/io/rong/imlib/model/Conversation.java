// Local stand-in for the Rong IM SDK (the IM cloud can't be had): a conversation and its latest message.
package io.rong.imlib.model;

/**
 * A conversation as the local store lists it: its type and target id plus a view of its latest
 * message (content, direction, sent and received time) and its draft.
 */
public class Conversation {
    /** Conversation kinds; {@link #getValue()} is the number used in push payloads. */
    public enum ConversationType {
        /**
         * This stub has only three conversation types; the SDK also has others, such as chat room
         * and customer service, numbered in the same scheme.
         */
        PRIVATE(1),
        GROUP(3),
        SYSTEM(6);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private ConversationType conversationType;
    private String targetId;
    private MessageContent latestMessage;
    private Message.MessageDirection latestMessageDirection;
    private long sentTime;
    private long receivedTime;
    private String draft;
    private int unreadMessageCount;

    public ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageContent latestMessage) {
        this.latestMessage = latestMessage;
    }

    public Message.MessageDirection getLatestMessageDirection() {
        return latestMessageDirection;
    }

    public void setLatestMessageDirection(Message.MessageDirection latestMessageDirection) {
        this.latestMessageDirection = latestMessageDirection;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    @Override
    public String toString() {
        return "Conversation{" + conversationType + ":" + targetId + ", latest="
                + (latestMessage == null ? null : latestMessage.getClass().getSimpleName()) + "}";
    }
}
