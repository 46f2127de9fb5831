// Local stand-in for the Rong IM SDK (the IM cloud can't be had): the message type annotation.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a message content type on the wire ({@link #value()}) and says how the local store treats
 * it ({@link #flag()}): a flag with the {@link #ISPERSISTED} bit is stored in the conversation
 * history; {@link #ISCOUNTED} (which includes the persisted bit) is stored and also counted as
 * unread. Any other flag (for example 16 for command messages) is neither stored nor counted; it
 * only reaches the receive listeners.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;

    String value();

    int flag();
}
