/*
 * Fetches the ball level list through mModel and returns its result unchanged.
 */
package com.weldalia.billiards.reservation

internal suspend fun NearbyBallFriendListViewModel.queryBallLevelListData() =
    mModel.queryBallLevelList()
