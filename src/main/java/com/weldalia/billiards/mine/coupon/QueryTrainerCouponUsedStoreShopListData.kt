/*
 * Queries the stores where a given coupon can be used for the current user, passing the last known
 * location.
 */
package com.weldalia.billiards.mine.coupon

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.utils.LocationUtil

internal suspend fun MyCouponListViewModel.queryTrainerCouponUsedStoreShopListData(couponId: Long): Data<NearbyBallClubOrTrainerInfo> {
    // Always asks for page 1 with 20 items; with no known location both coordinates fall back to
    // 0.0.
    return mModel.queryTrainerCouponUsedStoreShopList(
        mUserId,
        couponId,
        1,
        20,
        LocationUtil.mLocation?.latitude ?: 0.0,
        LocationUtil.mLocation?.longitude ?: 0.0
    )
}
