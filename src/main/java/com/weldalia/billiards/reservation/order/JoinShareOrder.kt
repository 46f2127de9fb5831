/*
 * Joins the current share order through the model on the IO dispatcher and returns its nullable
 * order info.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.data.reservation.bean.CreateOrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 加入拼台订单
suspend fun ShareOrderListViewModel.joinShareOrder(): CreateOrderInfo? = withContext(Dispatchers.IO) {
    // A missing order or response sends id 0L.
    mModel.joinShareOrder(
        mCurOrder?.tableShareResp?.id ?: 0L, mSelectedPayChannel
    )
}
