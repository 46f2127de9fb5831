/*
 * Holds one coupon's details as a Serializable data record, with a mutable isChecked selection
 * flag and two read-only flags derived from its status codes.
 */
package com.weldalia.billiards.data.mine.bean

import java.io.Serializable

/**
 * @param status 优惠券状态
 * @param applyStatus 审核状态：1审核中
 * @param operator 运营方：2平台运营
 * @param type 券码类型
 * @param reason 拒绝理由
 * */
data class CouponInfo(
    val id: Long,
    val applyStatus: Int,
    val beginTime: String,
    val beginWeek: Int,
    val couponImage: String,
    val couponName: String,
    val customerId: Long,
    val publisherId: Long,
    val description: String,
    val clubId: String?,
    val endTime: String,
    val endWeek: Int,
    val equity: String,
    val originalPrice: Double? = 0.0,
    val reason: String?,
    val refundCount: Int,
    val salesCount: Int,
    val salesPrice: Double,
    val status: Int,
    val writeoffCount: Int,
    val usableTime: String?, //每天可用开始结束时间
    var isChecked: Boolean = false,

    val operator: Int?,
    val clubCount: Int,
    val clubName: String?,
    val type: Int
) : Serializable {

    /**
     * Only applyStatus 1, the under-review code, gives true; every other value reads false.
     */
    val isChecking get() = applyStatus == 1

    /**
     * A null operator yields false, and only the platform-run code 2 yields true.
     */
    val isPlatformOperator get() = operator != null && operator == 2

}
