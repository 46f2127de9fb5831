/*
 * Implementing Serializable lets these statistics be written with Java object serialization.
 */
package com.weldalia.billiards.data.mine.bean

import java.io.Serializable

data class PKStatistics(
    val shareTableNum: Int,
    val winLoss: Int,
    val winLossNum: Int,
    val winRate: Int
): Serializable
