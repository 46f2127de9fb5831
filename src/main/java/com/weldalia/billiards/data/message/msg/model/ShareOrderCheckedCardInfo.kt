package com.weldalia.billiards.data.message.msg.model

/**
 * 组局约课 签到打卡信息
 */
data class ShareOrderCheckedCardInfo(
    val shopName: String?,
    val shopLogo: String?,
    val clockTime: String?,
    val latitude: Double?,
    val longitude: Double?
)
