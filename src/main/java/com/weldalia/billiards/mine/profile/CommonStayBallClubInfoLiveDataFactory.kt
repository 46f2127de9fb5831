/*
 * Each call returns a new, empty MutableLiveData that will hold one TrainerStayBallClubInfo, not
 * shared between callers.
 */
package com.weldalia.billiards.mine.profile

import androidx.lifecycle.MutableLiveData
import com.weldalia.billiards.data.mine.bean.TrainerStayBallClubInfo

object CommonStayBallClubInfoLiveDataFactory : () -> MutableLiveData<TrainerStayBallClubInfo> {
    override fun invoke() = MutableLiveData<TrainerStayBallClubInfo>()
}
