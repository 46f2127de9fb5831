package com.weldalia.billiards.mine.coupon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyCouponListViewModel.deleteCouponOrderAndNotify(callback: () -> Unit) {
    // The delete runs on the IO dispatcher; the callback waits for it to finish.
    withContext(Dispatchers.IO) {
        deleteCouponOrderData()
    }
    // Runs back on the caller's dispatcher.
    callback()
}
