// Local stand-in for the Rong IM SDK (the IM cloud can't be had): listener types of the core client.
package io.rong.imlib;

import io.rong.imlib.model.BlockedMessageInfo;

public interface IRongCoreListener {
    interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED,
            TOKEN_INCORRECT,
            TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    interface MessageBlockListener {
        void onMessageBlock(BlockedMessageInfo info);
    }
}
