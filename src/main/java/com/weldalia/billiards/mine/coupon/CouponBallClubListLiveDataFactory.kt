/*
 * Callable singleton that builds a valueless MutableLiveData holding Data of
 * NearbyBallClubOrTrainerInfo.
 */
package com.weldalia.billiards.mine.coupon

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo

object CouponBallClubListLiveDataFactory: () -> MutableLiveData<Data<NearbyBallClubOrTrainerInfo>> {
    /**
     * Each call creates a new instance, so two callers never share one holder.
     */
    override operator fun invoke(): MutableLiveData<Data<NearbyBallClubOrTrainerInfo>> {
        return MutableLiveData()
    }
}
