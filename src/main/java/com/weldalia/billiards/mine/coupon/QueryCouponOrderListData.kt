/*
 * Requests one page of coupon orders using the status list and paging fields.
 */
package com.weldalia.billiards.mine.coupon

internal suspend fun MyCouponListViewModel.queryCouponOrderListData() =
    mModel.queryCouponOrderList(mCouponOrderStatusList, mCurPage, mPageSize)
