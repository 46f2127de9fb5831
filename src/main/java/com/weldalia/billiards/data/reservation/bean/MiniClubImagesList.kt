/*
 * Groups poster entries into six categorized lists, plus a PhotoInfo list and a masterUrlId; no
 * field has a default.
 */
package com.weldalia.billiards.data.reservation.bean

data class MiniClubImagesList(
    val masterUrlId: Int,
    val coaches: List<StoreShopPosterInfo>,
    val feeStations: List<StoreShopPosterInfo>,
    val receptions: List<StoreShopPosterInfo>,
    val relaxStations: List<StoreShopPosterInfo>,
    val rooms: List<StoreShopPosterInfo>,
    val scenes: List<StoreShopPosterInfo>,
    val photosList: List<PhotoInfo>
)
