package com.weldalia.billiards.data.message.msg.model

/**
 * P2P视频通话记录消息
 */
class RongCustomP2PVChatCallRecordMessage(

    val id: Long = 0,

    /**
     * 通话时长
     */
    val duration: Int = 0,

    /**
     * 黄金币
     */
    val mcoin: Int?,

    /**
     * 萌豆
     */
    val mbean: Int?,

    val createCustomerId: Long?,

    val otherCustomerId: Long?,

    val eventType: String?,

    ) : RongCustomMessage()
