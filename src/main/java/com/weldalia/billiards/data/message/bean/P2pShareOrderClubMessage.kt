/*
 * Holds a club's ID, name, logo and address; the address, coordinates and distance may be null.
 */
package com.weldalia.billiards.data.message.bean

data class P2pShareOrderClubMessage(
    val clubId: Long,   // 所属球厅ID
    val clubName: String,   // 所属球厅
    val clubGaodeId: String,
    val logoImageUrl: String,  // 球厅LOGO链接
    val clubDetailAddress: String?,   // 球厅详细地址
    val latitude: Double?,
    val longitude: Double?,
    val distance: Double?,
)
