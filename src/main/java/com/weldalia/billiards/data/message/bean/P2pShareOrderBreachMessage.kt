/*
 * Tells whether both sides breached a two-party order and holds the id of the breaching customer.
 */
package com.weldalia.billiards.data.message.bean

data class P2pShareOrderBreachMessage(
    val bothBreach: Boolean,
    val breachCustomerId: Long,
)
