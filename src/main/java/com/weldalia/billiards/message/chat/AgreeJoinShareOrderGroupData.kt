/*
 * Agrees to a share-order group join request, sending only the applicant's order id.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.message.msg.model.ShareOrderUser

internal suspend fun MsgViewModel.agreeJoinShareOrderGroupData(applyUser: ShareOrderUser) =
    mModel.agreeJoinShareOrderGroup(applyUser.orderId)
