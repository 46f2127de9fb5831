package com.weldalia.billiards.mine.coupon

import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo

/**
 * Passes the chosen order's id, or 0 when it has no order part.
 */
suspend fun MyCouponListViewModel.deleteCouponOrderData(order: CouponAndOrderInfo) =
    mModel.deleteCouponOrder(order.couponOrder?.id ?: 0L)
