/*
 * Fetches the model's top-three coach list for the last known location, sending 0.0 coordinates
 * when none is held.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.reservation.bean.BallFriendInfo
import com.weldalia.billiards.utils.LocationUtil

suspend fun ReservationListViewModel.queryTrainerTop3DataList(): List<BallFriendInfo> {
    return mModel.queryCoachTop3(
        LocationUtil.mLocation?.latitude ?: 0.0,
        LocationUtil.mLocation?.longitude ?: 0.0
    )
}
