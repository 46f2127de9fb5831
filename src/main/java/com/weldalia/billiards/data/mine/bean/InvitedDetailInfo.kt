package com.weldalia.billiards.data.mine.bean

/**
 * 邀请详情
 */
data class InvitedDetailInfo(
    val customerId: Int,
    val invitedCount: Int,
    val jumpLink: String?,
    val rewardCount: Int
)
