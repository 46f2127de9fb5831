package com.weldalia.billiards.data.mine.bean

/**
 * 邀请球员 日志
 */
data class InvitedPlayerRecord(
    val id: Long,
    val createTime: String?,
    val invitedAvatar: String?,
    val invitedCustomerId: Long?,
    val invitedNickName: String?,
    val invitedPhone: String?
)
