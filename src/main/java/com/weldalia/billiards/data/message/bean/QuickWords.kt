/*
 * A preset chat phrase; only message is mutable, and it is Serializable.
 */
package com.weldalia.billiards.data.message.bean

import java.io.Serializable

data class QuickWords(
    val id: Long,
    var message: String,
    val messageType: Int,
) : Serializable
