/*
 * Carries a single integer clock status for an order's end message.
 */
package com.weldalia.billiards.data.message.bean

data class P2pShareOrderEndMessage(
    /**
     * 打卡状态
     */
    val clockStatus: Int
)
