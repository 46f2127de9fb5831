/*
 * Fetches the dictionary entries stored under the table-share game-type key, and the result may be
 * null.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.data.reservation.bean.DictInfo

suspend fun queryBallPlayWayInfoListData(viewModel: AccountInfoViewModel) : List<DictInfo>? = viewModel.mModel.queryDictInfo("table_share_game_type")
