package com.weldalia.billiards.reservation

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo

/** 附近的球友列表 */
private val mNearbyBallFriendsListLiveData: MutableLiveData<Data<BallFriendInfo>> = { MutableLiveData<Data<BallFriendInfo>>() }()
