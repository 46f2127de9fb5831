/*
 * Immutable profile of a share order's creator, Serializable so it can go through Java object
 * streams.
 */
package com.weldalia.billiards.data.reservation.bean

import java.io.Serializable

/**
 * Only customerId and tableShareFirst are non-null; tableShareFirst defaults to 0 when a
 * constructor call omits it.
 */
data class ShareOrderCreatorUser(
    val billiardLevelLabelStr: String?,
    val billiardLevelLabelId: String?,
    val customerId: Long,
    val gender: Int?,
    val age: Int?,
    val avatar: String?,
    val nickName: String?,
    val status: Int?,
    val cityName: String?,
    val ballCollar: String?,
    val tableShareFirst:Int = 0
): Serializable
