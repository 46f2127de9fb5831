package com.weldalia.billiards.data.mine.bean

/**
 * Holds player, reviewer and winner ids; reviewer and winner are Int while id and playerId are
 * Long.
 */
data class UserPKRecord(
    val id: Long,
    val avatar: String,
    val nickName: String,
    val playerId: Long,
    val reviewedId: Int,
    val reviewerId: Int,
    val winType: Int,
    val winnerId: Int
)
