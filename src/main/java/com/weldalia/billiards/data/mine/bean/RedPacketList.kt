/*
 * Groups red packets into usable and unusable lists.
 */
package com.weldalia.billiards.data.mine.bean

/**
 * Either list may be null.
 */
data class RedPacketList(
    val availableRedCouponList: List<RedPacketInfo>?,   //可用
    val unavailableRedCouponList: List<RedPacketInfo>?  //不可用
)
