// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the channel client over the local store.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** Local inserts on {@link LocalImStore}. There is one channel per conversation; channel ids are ignored. */
public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    private ChannelClient() {
    }

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    /**
     * Stores a message as sent by the connected user, without sending it, and answers it with its
     * new message id. Nothing is sent and no listener is called.
     */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, String channelId,
                                      boolean canIncludeExpansion, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime,
                                      IRongCoreCallback.ResultCallback<Message> callback) {
        if (type == null || LocalImStore.isEmpty(targetId) || sentStatus == null || content == null) {
            if (callback != null) {
                callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        Message message = LocalImStore.get().insertOutgoing(type, targetId, canIncludeExpansion, sentStatus, content,
                sentTime);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }
}
