/*
 * Deletes the order on Dispatchers.IO, then calls callback once the deletion returns.
 */
package com.weldalia.billiards.mine.coupon

import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyCouponListViewModel.deleteCouponOrderAndNotify(order: CouponAndOrderInfo, callback: () -> Unit) {
    withContext(Dispatchers.IO) {
        deleteCouponOrderData(order)
    }
    // This runs back on the caller's context and is skipped if the deletion throws.
    callback()
}
