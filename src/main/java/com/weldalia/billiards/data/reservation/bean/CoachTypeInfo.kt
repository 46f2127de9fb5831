package com.weldalia.billiards.data.reservation.bean

/**
 * 教练类型
 */
data class CoachTypeInfo(
    val id: String,
    val coachTypeCode: String,
    val coachTypeName: String,
    val delFlag: Int,
    val dictSort: Int,
    val remark: Any,
    val searchValue: Any,
    val status: Int,
)
