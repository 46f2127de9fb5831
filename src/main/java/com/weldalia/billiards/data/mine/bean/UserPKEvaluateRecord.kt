/*
 * Carries one review of a shared-table match: reviewer identity, star rating, winner type and
 * optional time strings.
 */
package com.weldalia.billiards.data.mine.bean

data class UserPKEvaluateRecord(
    val avatar: String,
    val content: String,
    val nickName: String,
    val reviewerId: Long,
    val singleTableShareEvaluateId: Long,
    val singleTableShareId: Long,
    val starLevel: Int,
    val winnerType: Int,
    val evaluateTime:String?,
    val displayTime:String?="",
)
