/*
 * Fetches the ball level list through the view model's model, and the result may be null.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.data.mine.bean.BallLevelInfo

suspend fun queryBallLevelListData(viewModel: AccountInfoViewModel) : List<BallLevelInfo>? = viewModel.mModel.queryBallLevelList()
