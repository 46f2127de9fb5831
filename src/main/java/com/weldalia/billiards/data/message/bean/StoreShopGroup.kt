package com.weldalia.billiards.data.message.bean

/**
 * 店铺群聊列表
 */
data class StoreShopGroup(
    val poiId: String,
    /*门店id*/
    val clubId: Long,
    val avatar: String,
    /*性别比例*/
    val femaleCount: Int,
    val femaleScale: Int,
    /*群聊ID*/
    val groupId: String,
    /*群名称*/
    val groupName: String,
    val maleCount: Int,
    val maleScale: Int,
    /*群人数*/
    val memberCount: Int,
    val unknownCount: Int,
    val unknownScale: Int,
)
