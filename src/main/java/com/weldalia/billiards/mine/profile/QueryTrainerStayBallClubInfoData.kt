/*
 * Suspend callable that passes straight through to the view model's model and returns its
 * TrainerStayBallClubInfo, adding no handling of its own.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.data.mine.bean.TrainerStayBallClubInfo

internal class QueryTrainerStayBallClubInfoData(private val viewModel: AccountInfoViewModel) {

    suspend operator fun invoke(): TrainerStayBallClubInfo {
        return viewModel.mModel.queryTrainerStayBallClubInfo()
    }

}
