// Local stand-in for the Rong IM SDK (the IM cloud can't be had): receives incoming messages.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

/** Registered with RongCoreClient.addOnReceiveMessageListener; LocalImStore.deliver calls it. */
public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
