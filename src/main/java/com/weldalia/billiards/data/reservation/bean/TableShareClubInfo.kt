/*
 * Carries a club's location, address and images; only clubId is non-null, so every other field may
 * be absent.
 */
package com.weldalia.billiards.data.reservation.bean

import java.io.Serializable

data class TableShareClubInfo(
    val clubId: String,
    val clubName: String?,
    val distance: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val clubDetailAddress: String?,
    val logoImageUrl: String?,
    val imageUrlList: MutableList<String>? = null
) : Serializable
