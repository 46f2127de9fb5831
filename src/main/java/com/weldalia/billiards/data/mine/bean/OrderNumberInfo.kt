/*
 * Holds three non-null Int order counts, so none can be absent.
 */
package com.weldalia.billiards.data.mine.bean

data class OrderNumberInfo(
    val evaluateNum: Int,
    val paidNum: Int,
    val pendingNum: Int
)
