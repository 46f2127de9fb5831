/*
 * Holds one star-rated review, linking reviewer, reviewed party and shared table by id.
 */
package com.weldalia.billiards.data.reservation.bean

data class ShareOrderEvaluateInfo(
    val id: Long,
    val remark: String?,
    val reviewedId: Long?,
    val reviewerId: Long?,
    val starLevel: Int,
    val tableShareId: Long?,
)
