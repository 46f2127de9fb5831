package com.weldalia.billiards.mine.coupon

/**
 * Always passes 0 as the order argument, whatever the caller holds.
 */
suspend fun MyCouponListViewModel.deleteCouponOrderData() =
    mModel.deleteCouponOrder(0)
