/*
 * Holds a payment or refund breakdown; payFareAmount alone is an Int, the rest Float.
 */
package com.weldalia.billiards.data.message.bean

data class P2pShareOrderPayOrRefundDetailMessage(
    val actualRefundDeposit: Float,
    val deductDeposit: Float,
    val payDeposit: Float,
    val payFareAmount: Int,
    val refundAmount: Float,
    val totalPay: Float
)
