/*
 * Queries mModel's dictionary entries for the "table_share_pay_type" key and returns them.
 */
package com.weldalia.billiards.reservation

internal suspend fun NearbyBallFriendListViewModel.queryBallPayWayInfoListData() =
    mModel.queryDictInfo("table_share_pay_type")
