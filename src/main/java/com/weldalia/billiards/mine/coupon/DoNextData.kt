package com.weldalia.billiards.mine.coupon

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.CouponInfo

/**
 * 获取更多数据数据处理方法
 */
suspend fun MyCouponListViewModel.doNextData(): Data<CouponInfo> =
    mModel.queryMyCouponList(
        if (mIsDisabled) 2 else 1,
        mCurPage,
        mPageSize,
        mSearchWords
    )
