/*
 * Holds a coupon order record and derives status checks and a display label from its numeric
 * status and order type.
 */
package com.weldalia.billiards.data.mine.bean

data class CouponOrderInfo(
    val grouponCouponId: Long,
    val combineId: Long,
    val couponVCode: String,
    val customerId: Long,
    val id: Long,
    val paymentAmount: Double,
    val paymentMethod: Int,
    val createTime: String,
    val paymentTime: String,
    val status: Int,
    val transactionId: String,
    val unitPrice: Double,
    val validBeginDate: String,
    val validEndDate: String,
    val writeoffBy: Long,
    val writeoffMerchantId: Long,
    val writeoffTime: String,
    val orderType: Int,
    val couponReductionAmount: Double?,
    val redCouponCustomerId: Long?,
) {
    val isWriteOff get() = status == 6

    val isBallClubCoupon: Boolean
        /**
         * JvmName renames this getter so it does not clash on the JVM with the isBallClubCoupon()
         * method below.
         */
        @JvmName("isBallClubCouponProperty") get() = isBallClubCoupon()

    fun isBallClubCoupon() = orderType == 2

    fun isState(state: Int) = state == status

    /**
     * Status 6 gets the same label that isWriteOff matches; any unlisted status gives an empty
     * string.
     */
    fun getStateDesc() =
        when (status) {
            2 -> "待使用"
            5 -> "退款成功"
            6 -> "交易成功"
            else -> ""
        }
}
