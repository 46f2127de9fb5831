/*
 * Holds one entry of a nearby listing in a single Serializable data class. The class combines
 * location, rating, pricing, coupon and personal-profile fields, and callers fill whichever ones
 * apply. Only one property can change after construction.
 */
package com.weldalia.billiards.data.reservation.bean

import com.weldalia.billiards.data.mine.bean.CouponInfo
import java.io.Serializable

/**
 * Only id, clubName and logoImageUrl have no defaults. isChecked is a var in the primary
 * constructor, so toggling it changes equals and hashCode. Java serialization succeeds only if the
 * values in the Any? fields and the coupon list are serializable too.
 */
data class NearbyBallClubOrTrainerInfo(
    val id: String,
    val clubName: String,
    val logoImageUrl: String,

    val activityMerchantLogo: String? = null,
    val clubAvgScore: Float? = null,
    val coachCount: Any? = null,
    val coachList: Any? = null,
    val deskTypeStringList: Any? = null,

    val distance: Double = 0.0,
    val evaluateCount: Int = 0,
    val isEffectiveMerchantActivity: Boolean = false,
    val labelStringList: List<String>? = null,
    val minAmount: Double? = null,
    val minCouponAmount: Double? = null,
    val playMethod: Any? = null,
    val saveCount: Int = 0,
    val siteCode: String? = null,
    val status: Int = 0,
    val tableScale: String = "",
    val tableSize: Int = 0,
    val tableShareCustomerAvatar: String? = "",

    val grouponCouponList: List<CouponInfo>? = null,

    val latitude: Double? = null,
    val longitude: Double? = null,

    val avatar: String? = "",
    val coachIntroduction: String? = "",
    val coachLabels: String = "",
    val nickName: String = "",

    val coachTypeNo: String? = null,
    val customerId: Long? = 0,
    val clubId: Long? = null,
    val poiOrClubId: String? = null,
    val price: Double? = 0.0,
    val gender: Int = 0,
    val isLike: Int = 0,
    val isSave: Int = 0,
    val likeCount: Int = 0,
    var isChecked: Boolean = false,
) : Serializable {


}
