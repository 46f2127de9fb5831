/*
 * Minimal user record; id and gender default to 0 when they are not passed.
 */
package com.weldalia.billiards.data.message.bean

data class User(
    val id: Long = 0,
    val avatar: String?,
    val gender: Int = 0,
    val nickName: String?,
)
