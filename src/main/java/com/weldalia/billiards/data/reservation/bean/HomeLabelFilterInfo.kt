package com.weldalia.billiards.data.reservation.bean

/**
 * 首页球房标签搜索数据
 */
data class HomeLabelFilterInfo(
    val id: String,
    val labelType: String,
    val name: String,
    val type: String,
    val delFlag: Int,
    val deskTypeCodes: List<String>,
    val dictSort: Int
)
