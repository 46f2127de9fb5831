/*
 * Fetches an evaluation record from the model, passing the evaluate id through unchanged.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.data.reservation.bean.ShareOrderEvaluateInfo

suspend fun ShareOrderListViewModel.queryShareOrderMemberEvaluateData(evaluateId: Long): ShareOrderEvaluateInfo {
    return mModel.queryShareOrderMemberEvaluate(evaluateId)
}
