/*
 * Holds coins spent and left, free uses remaining and beans gained from one payment.
 */
package com.weldalia.billiards.data.message.bean

data class PayMsgInfo(
    /*消耗球币*/
    val consumeMcoin: Int,
    /*当前球币*/
    val currMcoin: Int,
    /*剩余免费次数*/
    val freeNumber: Int,
    /*获得球豆*/
    val profitMbean: Int,
)
