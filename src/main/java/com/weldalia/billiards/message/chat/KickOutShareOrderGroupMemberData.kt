package com.weldalia.billiards.message.chat

/**
 * Always passes a fixed member id of zero.
 */
internal suspend fun MsgViewModel.kickOutShareOrderGroupMemberData() = mModel.kickOutShareOrderGroupMember(0L)
