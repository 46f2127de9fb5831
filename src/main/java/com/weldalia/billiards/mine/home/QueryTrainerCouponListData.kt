/*
 * Fetches coupons for mUserId through mModel, paging by the view model's mCurPage with a fixed 3.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.CouponInfo

internal suspend fun UserHomepageViewModel.queryTrainerCouponListData(): Data<CouponInfo> {
    return mModel.queryCouponList(
        mUserId,
        mCurPage,
        3
    )
}
