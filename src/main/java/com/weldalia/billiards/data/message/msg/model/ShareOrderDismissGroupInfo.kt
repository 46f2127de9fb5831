package com.weldalia.billiards.data.message.msg.model

/**
 * 组局约课 部分消息携带群信息
 */
data class ShareOrderDismissGroupInfo(
    val groupId: String?
)
