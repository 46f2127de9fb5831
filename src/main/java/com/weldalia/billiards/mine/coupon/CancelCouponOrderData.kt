/*
 * Cancels a coupon order, choosing the ball-club or trainer cancel call from the order's coupon
 * kind.
 */
package com.weldalia.billiards.mine.coupon

import com.weldalia.billiards.data.mine.bean.CouponAndOrderInfo

suspend fun MyCouponListViewModel.cancelCouponOrderData(order: CouponAndOrderInfo) =
    if (order.couponOrder?.isBallClubCoupon() == true) {
        mModel.cancelBallClubCouponOrder(order.couponOrder!!.id)
    } else {
        // This branch also runs when couponOrder is null, and the id then becomes 0.
        mModel.cancelTrainerCouponOrder(order.couponOrder?.id ?: 0L)
    }
