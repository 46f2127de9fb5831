/*
 * Loads on the IO dispatcher either the user's share orders or up to three nearby ones, sorts the
 * records, publishes them to the matching LiveData and starts the countdown timer.
 */
package com.weldalia.billiards.reservation

import com.weldalia.billiards.utils.LocationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReservationListViewModel.queryNearbyShareOrderOrMyOrderList(isMyOrderList: Boolean) {
    val data = withContext(Dispatchers.IO) {
        if (isMyOrderList) {
            mModel.queryMyShareOrderList(123, 1, 20)
        } else {
            val lat = LocationUtil.mLocation?.latitude ?: 0.0
            val lng = LocationUtil.mLocation?.longitude ?: 0.0
            mModel.queryNearbyShareOrderList(-1, 0, 0, 0, 0, lat, lng, 1, 3)
        }
    }

    // Sorting comes before publishing, so observers receive records already ordered.
    ReservationListViewModel.sortCreator(data?.records)

    if (isMyOrderList) {
        mMyOrderListLiveData.value = data?.records
    } else {
        mNearbyOrderListLiveData.value = data?.records
    }

    // The timer starts for either branch, even when no records came back.
    startCountdownTimer()
}
