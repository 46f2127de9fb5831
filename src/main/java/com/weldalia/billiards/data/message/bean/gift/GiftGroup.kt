/*
 * Groups gift goods under one named category; list may be null when empty.
 */
package com.weldalia.billiards.data.message.bean.gift

import java.util.ArrayList

data class GiftGroup (
    val id: Long = 0L,
    val classifyName: String, // 分类名称
    var list: ArrayList<GiftGoods>? = null // 分类下的礼物商品
)
