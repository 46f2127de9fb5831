package com.weldalia.billiards.data.mine.bean

import java.io.Serializable

/**
 * 我-动态-数量显示
 */
data class CustomerDynamicData(
    val id: String = "",
    var amount: Float?,
    var mcoin: Int,
    var mbean: Int,
    val rechargeTotalMcoin: Int,
    val withdrawTotalMbean: Int,
    val beCollectedNumber: Int,
    val collectNumber: Int,
    val fansNumber: Int,
    val likeNumber: Int,
    val postNumber: Int,
    val rechargeSurplusAmount: Float,
    val rechargeTotalAmount: Float,
    val reviewNumber: Int,
    val shareNumber: Int,
    val subscribeNumber: Int,
    val tipSurplusAmount: Float,
    val tipTotalAmount: Float,
    val withdrawTotalAmount: Float,
) : Serializable {

}
