/*
 * Fetches one page of the user's coupons using the current paging fields.
 */
package com.weldalia.billiards.mine.coupon

internal suspend fun MyCouponListViewModel.requestCouponListData() = mModel.requestCouponList(mUserId, mCurPage, mPageSize)
