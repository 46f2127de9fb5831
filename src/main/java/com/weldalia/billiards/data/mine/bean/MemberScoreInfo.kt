/*
 * Holds a member's points, growth, level, card and count figures as one immutable value, with
 * equality and copy generated by the data class.
 */
package com.weldalia.billiards.data.mine.bean

/**
 * Only the String? fields and waitCouponList may be null, and waitCouponList is typed List<Any>,
 * so each element must be cast before use.
 */
data class MemberScoreInfo(
    val id: Long,
    val amConsumEarnsPoints: Int,
    val birthday: String?,
    val birthdayFlag: Boolean,
    val bpPointsMultiplier: Int,
    val cardBeginDate: String?,
    val cardEndDate: String?,
    val couponNum: Int,
    val drawNum: Int,
    val freeDrawNum: Int,
    val growthValue: Int,
    val hignFlag: Boolean,
    val levelAlias: String,
    val levelCode: Int,
    val promotionBadge: String?,
    val memberLevelId: Long,
    val memberLevelVersion: Int,
    val nextPmGrowthFieldValue: Int,
    val nickName: String?,
    val personalCenterMemberCardMap: String,
    val pmGrowthFieldValue: Int,
    val pointsBalance: Long,
    val prizeNum: Int,
    val reCustNum: Int,
    val unlockNum: Int,
    val waitChaimNum: Int,
    val waitCouponList: List<Any>?
)
