/*
 * Groups a list of prize goods under one points value, with a status code.
 */
package com.weldalia.billiards.data.reservation.bean

data class WheelLotteryGamePrizeGoodsPoolInfo(
    val id: Long,
    val pointsNumber: Int,
    val pointsPrizeGoodsList: MutableList<WheelLotteryGamePrizeInfo>? = null,
    val status: Int,
) {
    /**
     * True only when status is exactly 1; any other value reads as false.
     */
    val isOffline: Boolean
        get() = status == 1
}
