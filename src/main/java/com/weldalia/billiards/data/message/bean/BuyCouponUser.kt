/*
 * Holds one customer who bought a coupon, with the payment and write-off times kept as strings.
 */
package com.weldalia.billiards.data.message.bean

data class BuyCouponUser(
    val avatar: String?,
    val customerId: Long,
    val nickName: String?,
    val paymentTime: String?,
    val phone: String?,
    val writeoffTime: String?,
)
