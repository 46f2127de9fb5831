/*
 * Describes one wheel-lottery prize with its dates, stock, images and a goodsType code, which the
 * two flags below read.
 */
package com.weldalia.billiards.data.reservation.bean

data class WheelLotteryGamePrizeInfo(
    val id: Long,
    val begDate: String?,
    val chance: Int,
    val couponDenomination: Float?,
    val endDate: String?,
    val expirationDate: Int?,
    val filterType: String,
    val goodsContent: String,
    val goodsData: String,
    val goodsDetailImage: String,
    val goodsImage: String,
    val goodsNumImage: String,
    val goodsType: Int,
    val sort: Int,
    val startAmount: Float?,
    val stock: Int
) {
    /**
     * True only when goodsType is 3; for example, goodsType 10 gives false here and true for
     * isLotteryEmpty.
     */
    val isScorePrizeGoods: Boolean
        get() = goodsType == 3

    /**
     * True only for goodsType 10; since each flag tests a different value, both can never be true
     * at once.
     */
    val isLotteryEmpty: Boolean
        get() = goodsType == 10
}
