/*
 * One match record with per-player scores; helpers split tablePlayers into the current user and
 * opponent by AppDataManager's own UID.
 */
package com.weldalia.billiards.data.mine.bean

import com.weldalia.billiards.buz.AppDataManager

data class UserPKRecord(
    val id: Long,
    val avatar: String,
    val nickName: String,
    val playerId: Long,
    val reviewedId: Int,
    val reviewerId: Int,
    val winType: Int,
    val winnerId: Int,
    val winLoss: Int? = null, // 1：赢    0：输
    val sharingTableDate: Long? = null,
    val tablePlayers: List<PKTablePlayer>? = null
) {
    data class PKTablePlayer(val customerId: Long, val score: Int)

    fun getMeTablePlayer() = tablePlayers?.find { it.customerId == AppDataManager.instance.mySelfUID }

    /**
     * Returns only the first non-matching player; null when tablePlayers is null or has no such
     * entry.
     */
    fun getOtherTablePlayer() = tablePlayers?.find { it.customerId != AppDataManager.instance.mySelfUID }
}
