/*
 * Immutable training-reason record with an icon and content to display, plus sort, status, delete
 * flag and string audit fields.
 */
package com.weldalia.billiards.data.mine.bean

data class BallTrainReasonInfo(
    val id: Int,
    val icon: String,
    val content: String,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    val remark: String,
    val searchValue: String,
    val sort: Int,
    val status: Int,
    val updateBy: String,
    val updateTime: String,
    val defaultSelect: Int
)
