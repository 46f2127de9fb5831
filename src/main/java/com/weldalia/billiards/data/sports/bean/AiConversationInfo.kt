package com.weldalia.billiards.data.sports.bean

// AI教练问答记录
data class AiConversationInfo(
    val dialogueName: String?,// "对话名称",
    val customerId: Long?,// "Long 用户ID",
    val id: String?// "主键ID
)
