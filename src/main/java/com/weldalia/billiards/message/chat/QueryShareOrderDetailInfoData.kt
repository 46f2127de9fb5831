/*
 * Loads a participant's order detail through the model, passing the numeric order id as its
 * decimal string, so 42L becomes "42".
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantOrderDetail

internal suspend inline fun MsgViewModel.queryShareOrderDetailInfoData(orderId: Long): ShareOrderParticipantOrderDetail {
    return mModel.queryShareOrderDetailInfo(orderId.toString())
}
