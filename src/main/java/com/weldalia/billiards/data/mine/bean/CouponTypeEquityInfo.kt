/*
 * Holds a named equity definition; definedType 1 marks a coupon type.
 */
package com.weldalia.billiards.data.mine.bean

data class CouponTypeEquityInfo(val definedName: String, val definedType: Int, var id: Int) {
    fun isCouponType() = definedType == 1
}
