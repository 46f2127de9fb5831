package com.weldalia.billiards.data.events

/**
 * 消息未读
 */
data class MsgUnreadEvent(val unreadNumber: Int, val isTotal: Boolean)
