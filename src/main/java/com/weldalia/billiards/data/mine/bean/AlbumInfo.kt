/*
 * Describes one album image with its owner's avatar and nickname, a status and refusal text, and
 * can pass through Java serialization.
 */
package com.weldalia.billiards.data.mine.bean

import java.io.Serializable

data class AlbumInfo(
    val id: Long,
    val avatar: String? = "",
    val image: String? = "",
    val nickName: String? = "",
    val refuse: String? = "",
    val status: Int? = 0
) : Serializable
