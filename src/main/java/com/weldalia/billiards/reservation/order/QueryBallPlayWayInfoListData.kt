/*
 * Loads dictionary entries for key table_share_game_type through mModel.
 */
package com.weldalia.billiards.reservation.order

internal suspend fun ShareOrderListViewModel.queryBallPlayWayInfoListData() = mModel.queryDictInfo("table_share_game_type")
