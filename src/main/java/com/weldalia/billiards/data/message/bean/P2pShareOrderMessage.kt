/*
 * Holds one shared-table order carried in a message; isState compares its tableStatus code.
 */
package com.weldalia.billiards.data.message.bean

data class P2pShareOrderMessage(
    val id: Long,
    val title: String?,//拼单标题
    val gameType: Int,
    val gameTypeIcon: String,
    val gameTypeName: String,
    val paymentMethod: Int,//付费方式
    val paymentMethodName: String?,
    val playingDuration: Int,//时长
    val startTimeRange: String,//时间段
    val tableStatus: Int,//当前状态
) {
    /**
     * True only when tableStatus equals the given code exactly.
     */
    fun isState(state: Int) = tableStatus == state
}
