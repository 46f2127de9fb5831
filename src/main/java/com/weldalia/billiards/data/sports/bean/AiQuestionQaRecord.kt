package com.weldalia.billiards.data.sports.bean

/**
 * The spellings qestionText, qestionType and qestionUrls must match the JSON keys, so renaming
 * them breaks deserialization. qestionType is 1 for a user question and 2 for an AI answer.
 * qestionUrls holds image URLs joined by commas.
 */
data class AiQuestionQaRecord(
    val id: Long, // 主键id
    val answer: String?, //"问题AI回答"
    val customerId: Long?, // "Long (用户ID",
    val dialogueId: Long?, // "Long (问答记录会话id)",
    val qestionText: String?, //  //"问题文本",
    val qestionType: Int, // "1用户提问 2AI回答",
    val qestionUrls: String? //"问题图片URL:,分隔",
)
