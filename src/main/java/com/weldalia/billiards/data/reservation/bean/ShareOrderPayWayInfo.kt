package com.weldalia.billiards.data.reservation.bean

/**
 * 拼余款支付方式
 */
data class ShareOrderPayWayInfo(
    val id: Int,// 1微信，2支付宝，3充值卡
)
