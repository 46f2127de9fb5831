package com.weldalia.billiards.data.events

/**
 * Receivers branch on these four values; a new value needs handling wherever they branch.
 */
enum class ConversationEventType {
    CONVERSATION_DELETE,//删除会话
    CONVERSATION_ADD,  //添加会话
    CONVERSATION_UPDATE,//更新会话
    CONVERSATION_OPEN //打开会话
}
