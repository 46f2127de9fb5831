/*
 * Immutable coupon order record in which both prices and both times may be null.
 */
package com.weldalia.billiards.data.mine.bean

data class MyCouponProfitInfo(
    val couponId: Long,
    val couponImage: String,
    val couponName: String,
    val couponOrderId: Long,
    val paymentAmount: Double?,
    val unitPrice: Double?,
    val paymentTime: String?,
    val writeoffTime: String?
)
