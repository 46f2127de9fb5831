/*
 * Holds two nullable deposit amounts as strings, so either may be missing.
 */
package com.weldalia.billiards.data.reservation.bean

data class DepositInfo(
    val deposit: String?,
    val notClockDeductDeposit: String?
)
