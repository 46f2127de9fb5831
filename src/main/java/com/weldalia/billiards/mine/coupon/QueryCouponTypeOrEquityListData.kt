/*
 * Maps isEquity true to type code 2, otherwise 1, for the list query.
 */
package com.weldalia.billiards.mine.coupon

internal suspend fun MyCouponListViewModel.queryCouponTypeOrEquityListData(isEquity: Boolean) = mModel.queryCouponTypeOrEquityList(if (isEquity) 2 else 1)
