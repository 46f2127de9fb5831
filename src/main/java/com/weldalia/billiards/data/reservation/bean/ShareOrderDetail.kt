/*
 * Holds one shared-table order as a serializable data class and derives a status label and an
 * active flag from tableStatus. Each computed property calls its same-named function, and @JvmName
 * gives the getters distinct JVM names so they don't clash with those functions.
 */
package com.weldalia.billiards.data.reservation.bean

import java.io.Serializable

/**
 * des:拼台详情
 */
data class ShareOrderDetail(
    val id: Long,
    val clubId: String,
    val title: String?, //  拼台标题
    val createUserId: Long, //发起人id
    val deposit: Float,
    val evaluateStatus: Int, //评价状态。 0: 未评价  1：已评价
    val gameType: Int?,
    val gameTypeIcon: String?,
    val gameTypeName: String?,
    val joinParticipantCount: Int,
    val maxParticipantCount: Int,
    val paymentMethod: Int?, //支付方式。0: AA 1:我买单
    val paymentMethodName: String?,
    val startTime: String?, // 开始时间
    val endTime: String?,
    val tableStatus: Int?, //拼台状态。0: 创建中 1: 正在拼 2: 已拼成 3: 对局中 4: 已完成  -1: 已取消
    val startTimeRange: String?,
    var startTimeCountDown: Long?,
    val playingDuration: Int? = 0 //对局中时长(分钟)
) : Serializable {

    fun isState(state: Int): Boolean {
        // A null tableStatus never matches, so every state check is false for it.
        return tableStatus != null && tableStatus == state
    }

    val shareOrderStatus: String
        @JvmName("shareOrderStatusProperty") get() = getShareOrderStatus()

    /**
     * Null and unknown codes give an empty string.
     */
    fun getShareOrderStatus(): String {
        when (tableStatus) {
            -1 -> {  //  -1: 已取消
                return "已取消"
            }

            0 -> {  //  0: 创建中
                return "创建中"
            }

            1 -> {  //  1: 正在拼
                return "正在拼"
            }

            2 -> {  //2: 已拼成
                return "已拼成"
            }

            3 -> {  //3: 对局中
                return "对局中"
            }

            4 -> {  //4: 已完成 0: 未评价  1：已评价
                // Only evaluateStatus 1 shows the completed label; any other value, such as 0,
                // shows the awaiting-evaluation label.
                return if (evaluateStatus == 1) {
                    "已完成"
                } else {
                    "待评价"
                }
            }

            else -> {
                return ""
            }
        }
    }

    // 只在正在拼(倒计时未结束).已拼成.对局中 状态
    val isActiveOrder: Boolean
        @JvmName("isActiveOrderProperty") get() = isActiveOrder()

    fun isActiveOrder(): Boolean {
        // A null countdown counts as 0, so status 1 is active only while time remains; 2 and 3 are
        // active regardless.
        return (isState(1) && (startTimeCountDown ?: 0L) > 0L) || isState(2) || isState(3)
    }


}
