package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.NearbyCoachInfo
import com.weldalia.billiards.utils.LocationUtil

//分页获取附近教练列表
internal suspend fun NearbyBallFriendListViewModel.requestNearbyCoach(): Data<NearbyCoachInfo> = mModel.queryNearbyCoachList(
    mSelectedBallPlayWayLiveData.value?.dictValue?.toInt() ?: 0,
    mSelectedGenderLiveData.value?.dictValue?.toInt() ?: -1,
    mSelectedBallYearLiveData.value?.dictValue?.toInt() ?: 0,
    mSelectedBallFeeModeLiveData.value?.dictValue?.toInt() ?: 0,
    LocationUtil.mLocation?.latitude ?: 0.0,
    LocationUtil.mLocation?.longitude ?: 0.0,
    mCurPage,
    mPageSize,
)
