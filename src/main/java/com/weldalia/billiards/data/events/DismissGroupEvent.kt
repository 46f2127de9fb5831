/*
 * Holds a group id and a mutable isDismiss flag that defaults to true.
 */
package com.weldalia.billiards.data.events

data class DismissGroupEvent(
    val groupId: String,//群id
    var isDismiss: Boolean = true
)
