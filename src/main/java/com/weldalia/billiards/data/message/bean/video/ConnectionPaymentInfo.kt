/*
 * Holds one connection payment record and derives state flags from charge, mcoin and the numeric
 * status code; Serializable lets the whole record be serialized.
 */
package com.weldalia.billiards.data.message.bean.video

import java.io.Serializable

/**
 * 连接支付信息
 */
data class ConnectionPaymentInfo(
    val id: Long,
    val createCustomerId: Long,
    val charge: Int,
    val currMcoin: Int?,
    val mcoin: Int? = 0,
    val mbean: Int? = 0,
    var status: Int,
    var token: String?,
    val type: Int, // 支付类型
    var otherCustomerId: Long? = 0L, // 对方用户id
    var otherCustomerNickName: String? = "", // 对方用户名称
    var otherCustomerAvatar: String? = "", // 对方用户头像
    val onlineStart: String?,
    val onlineEnd: String?
): Serializable {
    val isFree: Boolean get() {
        return charge == 0
    }

    val isPayParty: Boolean get() {
        // Elvis binds tighter than the comparison, so null mcoin counts as 0: mcoin 5 gives true,
        // null or 0 gives false.
        return mcoin?: 0 > 0
    }

    val isPreparing: Boolean get() {
        return status == 0
    }

    val isSharing: Boolean
        /**
         * JvmName keeps this getter from clashing with the isSharing() function on the JVM.
         */
        @JvmName("isSharingProperty") get() = isSharing()

    fun isSharing(): Boolean {
        return status == 1
    }

    val isEnd: Boolean
        @JvmName("isEndProperty") get() = isEnd()

    fun isEnd(): Boolean {
        return status == 2
    }

    val isRefuse: Boolean
        @JvmName("isRefuseProperty") get() = isRefuse()

    fun isRefuse(): Boolean {
        return status == 3
    }

    /**
     * Status 2 or 3 counts as stopped.
     */
    fun isStop(): Boolean {
        return isEnd() || isRefuse()
    }
}
