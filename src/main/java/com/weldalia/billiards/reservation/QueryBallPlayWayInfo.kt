package com.weldalia.billiards.reservation

import com.weldalia.billiards.data.reservation.bean.DictInfo

//查询台球玩法
internal suspend fun NearbyBallFriendListViewModel.queryBallPlayWayInfo(): List<DictInfo> = mModel.queryDictInfo("table_share_game_type")
