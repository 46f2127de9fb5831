/*
 * Holds a paid connection record, with a status code and a call type, and adds status and video
 * checks on top of the inherited eventCode.
 */
package com.weldalia.billiards.data.message.msg.model

class RongCustomConnectionPaymentInfoMessage(

    val id: Long,

    val createCustomerId: Long,

    val charge: Int,

    val currMcoin: Int?,

    val mbean: Int? = 0,

    val mcoin: Int? = 0,

    /**
     * 约课结束时间
     */
    val onlineEnd: String,

    /**
     * 约课发起时间
     */
    val onlineStart: String,

    /**
     * 约课状态【0待进行3拒绝1已分享2已完成】
     */
    val status: Int,

    val token: String?,

    val type: Int,

    val otherCustomerId: Long?,

    val otherCustomerNickName: String?,

    val otherCustomerAvatar: String?,

) : RongCustomMessage() {

    /**
     * True for type 2, or when eventCode is "video_call"; for example, type 1 with eventCode
     * "video_call" still counts as video.
     */
    val isVideo get() = type == 2 || eventCode == RongCustomMsgType.P2PVCall.typeCode

    val isPreparing get() = status == 0

    /**
     * The JvmName keeps this getter from clashing on the JVM with the isSharing() function, which
     * has the same signature.
     */
    val isSharing: Boolean
        @JvmName("isSharingProperty") get() = isSharing()

    fun isSharing() = status == 1

    val isEnd: Boolean
        @JvmName("isEndProperty") get() = isEnd()

    fun isEnd() = status == 2

    val isRefuse: Boolean
        @JvmName("isRefuseProperty") get() = isRefuse()

    fun isRefuse() = status == 3
}
