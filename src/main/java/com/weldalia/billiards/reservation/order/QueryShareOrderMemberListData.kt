/*
 * Fetches the members of the current shared order; a missing order or id is sent as 0L.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser

suspend fun ShareOrderListViewModel.queryShareOrderMemberListData(): List<ShareOrderParticipantUser> {
    val orderId = mCurOrder?.tableShareResp?.id?:0L
    return mModel.queryShareOrderMemberList(orderId)
}
