/*
 * Carries two values for a wheel lottery game: a free draw count and a popup flag.
 */
package com.weldalia.billiards.data.reservation.bean

data class WheelLotteryGameStatus(val freeDrawNum: Int, val popupFlag: Boolean)
