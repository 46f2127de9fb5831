/*
 * Bundles a nullable coupon and coupon order; customer and redCouponCustomer default to null when
 * not passed.
 */
package com.weldalia.billiards.data.mine.bean

import com.weldalia.billiards.data.message.bean.BuyCouponUser

data class CouponAndOrderInfo(
    val coupon: CouponInfo?,
    val couponOrder: CouponOrderInfo?,
    val customer: BuyCouponUser? = null,
    val redCouponCustomer: RedPacketInfo? = null,
)
