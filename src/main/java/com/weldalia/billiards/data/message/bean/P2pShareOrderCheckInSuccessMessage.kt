/*
 * Carries the check-in status and time plus the checking-in user's identity; the avatar and
 * nickname may be null.
 */
package com.weldalia.billiards.data.message.bean

data class P2pShareOrderCheckInSuccessMessage(
    val clockStatus: Int,
    val clockTime: String,
    val clockUserAvatar: String?,
    val clockUserId: Long,
    val clockUserNickName: String?,
)
