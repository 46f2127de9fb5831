/*
 * Queries one page of nearby ball clubs, using the sort key from the main filter LiveData, the
 * stored location and the view model's current page and page size.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo
import com.weldalia.billiards.utils.LocationUtil

suspend fun ReservationListViewModel.queryNearbyStoreShopListData(): Data<NearbyBallClubOrTrainerInfo> {
    val filter = mMainFilterSortLiveData.value

    // Sort falls back to "2" when no filter pair is set.
    val sort = filter?.second ?: "2"

    val lat = LocationUtil.mLocation?.latitude ?: 0.0
    val lng = LocationUtil.mLocation?.longitude ?: 0.0
    val adCode = LocationUtil.mLocation?.adCode ?: ""

    return mModel.queryNearbyBallClubList(sort, null, null, lat, lng, adCode, mCurPage, mPageSize)
}
