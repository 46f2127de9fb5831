/*
 * Describes one club poster image or media item, and implements Serializable so it can be written
 * with Java serialization.
 */
package com.weldalia.billiards.data.reservation.bean

import java.io.Serializable

data class StoreShopPosterInfo(
    val clubInfoId: Long,
    val id: Long,
    val imageType: Int,
    val imageUrl: String,
    val isMaster: Int,
    val mediaType: Int
) : Serializable
