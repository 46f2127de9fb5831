package com.weldalia.billiards.data.message.bean.gift

// 礼物商品
data class GiftGoods (
    var id: Long = 0L,
    val giftName: String, // 礼物名称
    val giftFile: String?, // 礼物APP端动态路径
    val giftImage: String, // 礼物封面
    val giftNum: Int = 1, // 礼物数量 （默认显示1）
    val mcoinNum: Int, // 能量币金额
    val sort: Int, // 排序
    val status: Int, // 状态
    val currMcoin: Int, // 用户当前剩余能量币
    val mbeanNum: Int // 星豆数量
)
