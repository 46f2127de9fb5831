/*
 * One recharge option, where only rechargeAmount is nullable and the other fields must be present.
 */
package com.weldalia.billiards.data.mine.bean

data class RechargeCoinItem(
    val gainMcoin: Int,
    val giftMcoin: Int,
    val id: Long,
    val rechargeAmount: Float?
)
