/*
 * Serializable coupon details: photo address, name and billiard level id, which defaults to 0 when
 * omitted.
 */
package com.weldalia.billiards.data.local

import java.io.Serializable

data class CouponExtraInfo(
        val photo: String?,   //图片地址
        val name: String?,    //名称
        val billiardLevelId: Int? = 0//台球级别
) : Serializable
