/*
 * Pairs a club business type with opening day and time strings.
 */
package com.weldalia.billiards.data.reservation.bean

data class OpenTime(
    val clubBusinessType: Int,
    val openDay: String,
    val openTime: String
)
