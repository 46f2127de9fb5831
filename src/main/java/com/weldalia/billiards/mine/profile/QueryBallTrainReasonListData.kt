/*
 * Fetches the ball training reason list through the view model's model, and the result may be
 * null.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.data.mine.bean.BallTrainReasonInfo

suspend fun queryBallTrainReasonListData(viewModel: AccountInfoViewModel) : List<BallTrainReasonInfo>? = viewModel.mModel.queryBallTrainReasonList()
