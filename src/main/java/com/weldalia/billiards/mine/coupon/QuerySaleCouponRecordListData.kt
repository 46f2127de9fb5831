/*
 * Requests one page of sale coupon records filtered by the record type and period fields.
 */
package com.weldalia.billiards.mine.coupon

internal suspend fun MyCouponListViewModel.querySaleCouponRecordListData() =
    mModel.querySaleCouponRecordList(
        mCouponRecordType,
        mCouponRecordPeriodType,
        mCurPage,
        mPageSize
    )
