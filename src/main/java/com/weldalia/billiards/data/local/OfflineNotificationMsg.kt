package com.weldalia.billiards.data.local

import java.io.Serializable

/**
 * 离线消息通知
 */
data class OfflineNotificationMsg(
        var targetId: String? = null, // 会话id
        var conversationType: Int? = -1, // 会话类型
        var content: String? = null, // 通知内容
        var eventType: String? = null,
        var nickname: String? = null  //通知人昵称
) : Serializable
