/*
 * Each invoke returns a new MutableLiveData for paged club-or-trainer results, which holds no
 * value until one is set.
 */
package com.weldalia.billiards.mine.home

import androidx.lifecycle.MutableLiveData

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyBallClubOrTrainerInfo

private object BallClubListLiveDataInit : Function0<MutableLiveData<Data<NearbyBallClubOrTrainerInfo>>> {
    override fun invoke() = MutableLiveData<Data<NearbyBallClubOrTrainerInfo>>()
}
