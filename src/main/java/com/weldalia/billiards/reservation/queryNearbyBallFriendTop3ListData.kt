/*
 * Requests the first page of up to three nearby ball friends around the last stored location.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.utils.LocationUtil

suspend fun ReservationListViewModel.queryNearbyBallFriendTop3ListData(): Data<BallFriendInfo> {
    // Without a stored location, both coordinates fall back to 0.0.
    val lat = LocationUtil.mLocation?.latitude ?: 0.0
    val lng = LocationUtil.mLocation?.longitude ?: 0.0
    return mModel.queryNearbyBallFriendTop3List(0, -1, 0, lat, lng, 1, 3)
}
