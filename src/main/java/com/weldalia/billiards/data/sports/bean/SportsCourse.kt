package com.weldalia.billiards.data.sports.bean

import java.io.Serializable

/**
 * 课程实体类
 */
data class SportsCourse(
    val id: Long,
    val billiardLeveName: String?,
    val billiardLevelId: Int,
    val content: String?,
    val createUserId: Long?,
    val duration: String?,
    val followerCount: Int,
    val hotFlag: Int,
    val masterImage: String?,
    val playWay: String?,
    val releaseTime: String?,
    val sort: Int,
    val source: Int,
    var title: String?,
    val video: String?
): Serializable
