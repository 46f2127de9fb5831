package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.message.msg.model.ShareOrderUser

/**
 * Sends only the member's order id to the kick-out call.
 */
internal suspend fun MsgViewModel.kickOutShareOrderGroupMemberData(member: ShareOrderUser) = mModel.kickOutShareOrderGroupMember(member.orderId)
