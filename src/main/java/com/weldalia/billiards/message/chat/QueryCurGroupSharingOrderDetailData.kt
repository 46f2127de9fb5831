/*
 * Suspends while the view model's model fetches share-order info for the current target id,
 * sending the last known location with the request.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import com.weldalia.billiards.utils.LocationUtil

internal suspend inline fun MsgViewModel.queryCurGroupSharingOrderDetailData(): ShareOrderInfo {
    return mModel.queryShareOrderDetail(
        mTargetId,
        LocationUtil.mLocation?.latitude ?: 0.0,
        LocationUtil.mLocation?.longitude ?: 0.0
    )
}
