/*
 * Sends the coupon ids with code 1 when mIsDisabled, otherwise 2.
 */
package com.weldalia.billiards.mine.coupon

internal suspend fun MyCouponListViewModel.onlineOrOfflineCouponsData(couponIdsList: ArrayList<Long>) = mModel.onlineOrOfflineCoupons(if (mIsDisabled) 1 else 2, couponIdsList)
