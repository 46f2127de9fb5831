/*
 * Immutable id with amount, mbean and mcoin, where only amount may be null.
 */
package com.weldalia.billiards.data.mine.bean

data class MoneyAmountInfo(
    val amount: Float?,
    val id: Int,
    val mbean: Int,
    val mcoin: Int
)
