package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo

//分页获取附近的球友
internal suspend fun NearbyBallFriendListViewModel.queryNearbyBallFriend(): Data<BallFriendInfo> = mModel.queryNearbyBallFriendList(
    mSearchText,
    mCurPage,
    mPageSize,
)
