package com.weldalia.billiards.data.message.msg.model

/**
 * 自定义消息基类
 */
open class RongCustomMessage(

    var eventCode: String? = ""
)
