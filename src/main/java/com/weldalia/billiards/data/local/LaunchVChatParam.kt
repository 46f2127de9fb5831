/*
 * Serializable parameters for launching a call: the user id, the connection payment info, and
 * whether the call is outgoing, which is true by default.
 */
package com.weldalia.billiards.data.local

import com.weldalia.billiards.data.message.bean.video.ConnectionPaymentInfo
import java.io.Serializable

data class LaunchVChatParam(
        val userId: String,
        val isOutGoingCall: Boolean = true,
        val connectionPaymentInfo: ConnectionPaymentInfo
) : Serializable
