/*
 * Sends the club stay info held in mStayBallClubInfo to the model on the IO dispatcher. Once that
 * call returns, it posts a refresh event and runs the callback on the caller's context.
 */
package com.weldalia.billiards.mine.profile

import com.weldalia.billiards.data.events.RefreshStayInBallClubEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

internal suspend fun AccountInfoViewModel.updateTrainerStayBallClubInfoAndNotify(
    model: AccountModel,
    callback: (() -> Unit)?
) {
    withContext(Dispatchers.IO) {
        // Only the hour before the first colon is kept, so "9:30" gives 9 and is sent as
        // "09:00:00". Missing info or time gives 0.
        val beginTimeHour = mStayBallClubInfo?.beginTime?.split(":")?.get(0)?.toInt() ?: 0
        val endTimeHour = mStayBallClubInfo?.endTime?.split(":")?.get(0)?.toInt() ?: 0
        val clubGaodeId = mStayBallClubInfo?.clubGaodeId ?: "0"
        // Hours are sent as zero-padded "HH:00:00"
        model.updateTrainerStayBallClubInfo(
            clubGaodeId,
            if (beginTimeHour > 9)
                "${beginTimeHour}:00:00"
            else
                "0${beginTimeHour}:00:00",
            if (endTimeHour > 9)
                "${endTimeHour}:00:00"
            else
                "0${endTimeHour}:00:00"
        )
    }
    // Posted only after the IO block has finished.
    EventBus.getDefault().post(RefreshStayInBallClubEvent())
    callback?.invoke()
}
