/*
 * Fetches stores for mUserId through mModel, sending the fixed values 1 and 20 plus coordinates
 * from LocationUtil.mLocation.
 */
package com.weldalia.billiards.mine.home

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.utils.LocationUtil

internal suspend fun UserHomepageViewModel.queryTrainerJoinedStoreShopListData(): Data<NearbyBallClubOrTrainerInfo> {
    // If there is no location yet, both coordinates are sent as 0.0 and no error is raised.
    return mModel.queryTrainerJoinedStoreShopList(
        mUserId,
        1,
        20,
        LocationUtil.mLocation?.latitude ?: 0.0,
        LocationUtil.mLocation?.longitude ?: 0.0
    )
}
