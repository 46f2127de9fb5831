/*
 * Immutable record of one photo: its url, title, poi_id and integer is_primary flag.
 */
package com.weldalia.billiards.data.reservation.bean

data class PhotoInfo(
    val is_primary: Int,
    val poi_id: String,
    val title: String,
    val url: String
)
