/*
 * Wraps one connection payment info message in a read-only data holder compared by value.
 */
package com.weldalia.billiards.data.events

import com.weldalia.billiards.data.message.msg.model.RongCustomConnectionPaymentInfoMessage

data class ConnectionPaymentInfoChangedEvent(
    val data: RongCustomConnectionPaymentInfoMessage
)
