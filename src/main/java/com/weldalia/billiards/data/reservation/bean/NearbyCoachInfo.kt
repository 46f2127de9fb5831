/*
 * Carries one coach entry: profile, club, coordinates, distance and price, with nullable age,
 * city, coupon list and club info.
 */
package com.weldalia.billiards.data.reservation.bean

import com.weldalia.billiards.data.mine.bean.CouponInfo
import com.weldalia.billiards.data.mine.bean.TrainerStayBallClubInfo
import java.io.Serializable

/**
 * Serializing fails unless set CouponInfo and TrainerStayBallClubInfo values are Serializable too.
 */
data class NearbyCoachInfo(
    val avatar: String,
    val clubName: String,
    val coachTypeNo: String,
    val customerId: Long,
    val distance: Double,
    val latitude: Double,
    val longitude: Double,
    val nickName: String,
    val poiOrClubId: String,
    val price: Double,
    val age: Int?,
    val cityName: String?,
    val grouponCouponList: List<CouponInfo>? = null,
    val clubTimeResp: TrainerStayBallClubInfo? = null
) : Serializable
