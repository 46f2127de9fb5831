package com.weldalia.billiards.data.sports.bean

// AI训练常见问题
data class QuestionInfo(
    var answer: String, // 答案：回答内容
    val id: Long, // 主键id
    val problem: String, // 问题
)
