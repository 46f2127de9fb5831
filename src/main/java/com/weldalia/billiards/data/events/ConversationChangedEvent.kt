/*
 * Holds sender, target, conversation type and new-message flag; the three vars change its hashCode
 * when edited.
 */
package com.weldalia.billiards.data.events

import io.rong.imlib.model.Conversation

data class ConversationChangedEvent(
    val senderUserId: String = "0",
    var targetId: String = "0",
    var conversationType: Conversation.ConversationType = Conversation.ConversationType.GROUP,
    var isNewMsg: Boolean = false
)
