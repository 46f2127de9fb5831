/*
 * Holds one order shared between a creator (createUserId) and a joining player (playerUserId),
 * with club location, parallel create and player fields for deposits, payments, clock-ins,
 * cancellations and refunds, and the game result.
 */
package com.weldalia.billiards.data.message.bean

/**
 * As a data class, its equals, hashCode, copy and toString cover every constructor field. Only
 * createClockStatus and playerClockStatus are var and can be set in place; any other change needs
 * copy. Only createCancelDescription may be null.
 */
data class P2pShareOrder(
    val id: Long,
    val clubDetailAddress: String,
    val clubEntryType: Int,
    val clubGaodeId: String,
    val clubId: Long,
    val clubName: String,
    val createBy: String,
    val createCancelDescription: String?,
    val createCancelTime: String,
    var createClockStatus: Int,
    val createClockTime: String,
    val createDeposit: Float,
    val createEndTime: String,
    val createFareAmount: Float,
    val createPayMethod: Int,
    val createPayTime: String,
    val createRefundDeposit: Float,
    val createStatus: Int,
    val createTime: String,
    val createUserId: Long,//房主
    val delFlag: Int,
    val distance: Double,
    val endTime: String,
    val gameType: Int,
    val latitude: Double,
    val logoImageUrl: String,
    val longitude: Double,
    val orderFrom: Int,
    val paymentMethod: Int,
    val playerCancelDescription: String,
    val playerCancelTime: String,
    var playerClockStatus: Int,
    val playerClockTime: String,
    val playerDeposit: Float,//接单金额
    val playerEndTime: String,
    val playerPayMethod: Int,
    val playerPayTime: String,
    val playerRefundDeposit: Float,
    val playerRejectTime: String,
    val playerRemark: String,
    val playerStatus: Int,
    val playerUserId: Long,//加入人
    val playingDuration: Int,//进行时间
    val remark: String,//发帖说话
    val startTime: String,
    val tableStatus: Int,
    val timestamp: Long,
    val startTimeCountDown:Long,
    val title: String,
    val updateBy: String,
    val updateTime: String,
    val winType: Int,
    val winnerId: Long
)
