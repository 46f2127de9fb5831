package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.reservation.bean.DictInfo

//查询球龄分类
internal suspend fun NearbyBallFriendListViewModel.queryBallYearInfo(): List<DictInfo> =mModel.queryDictInfo("ball_collar")
