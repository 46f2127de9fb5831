/*
 * Fetches a participant's order detail by id, which the model call takes as a decimal string.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantOrderDetail

suspend fun ShareOrderListViewModel.queryShareOrderDetailInfoData(orderId: Long): ShareOrderParticipantOrderDetail {
    return mModel.queryShareOrderDetailInfo(orderId.toString())
}
