/*
 * Holds a banner's image, jump target and placement; only id and jumpType default.
 */
package com.weldalia.billiards.data.reservation.bean

data class LivingBanner(
    val id: String? = "",
    val bannerUrl: String?,
    val jumpUrl: String?,
    val jumpType: Int? = 0,
    val location: Int?,
    val miniappId: String?,
    val name: String?,
    val channel: Int?
)
