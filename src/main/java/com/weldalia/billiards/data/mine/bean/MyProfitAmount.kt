/*
 * Holds three nullable Float write-off amounts, so callers must handle missing values.
 */
package com.weldalia.billiards.data.mine.bean

data class MyProfitAmount(
    val thisMonthWriteoffAmount: Float?,
    val totalWriteoffAmount: Float?,
    val remainingWriteoffAmount: Float?
)
