/*
 * Pairs a conversation id with one ConversationEventType value, compared by value.
 */
package com.weldalia.billiards.data.events

data class ConversationEvent(
    val conversationId: String, //会话Id
    val conversationEventType: ConversationEventType//会话状态
)
