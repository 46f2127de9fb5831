package com.weldalia.billiards.data.message.bean

/**
 * 发起打卡提醒自定义文本消息
 */
data class P2pShareOrderCheckInReminderMessage(
    val tableStatus: Int,
    val timestamp: Long,
    val deductDeposit: Float,
)
