/*
 * Chooses and runs one of two model searches for the reservation list. It passes the view model's
 * search text, mCurPage and mPageSize, plus coordinates from the last known location.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.utils.LocationUtil

suspend fun ReservationListViewModel.queryStoreShopOrTrainerData(): Data<NearbyBallClubOrTrainerInfo> {
    // mIsNearbyBallClub picks the club search, which also sends an area code, over the coach
    // search. With no location, both send 0.0 coordinates, and the club search sends an empty area
    // code.
    return if (mIsNearbyBallClub) {
        mModel.searchBallClubList(
            mSearchText, "2", LocationUtil.mLocation?.latitude ?: 0.0,
            LocationUtil.mLocation?.longitude ?: 0.0, LocationUtil.mLocation?.adCode ?: "",
            mCurPage, mPageSize
        )
    } else {
        mModel.searchCoachList(
            mSearchText, "", LocationUtil.mLocation?.latitude ?: 0.0,
            LocationUtil.mLocation?.longitude ?: 0.0, mCurPage, mPageSize
        )
    }
}
