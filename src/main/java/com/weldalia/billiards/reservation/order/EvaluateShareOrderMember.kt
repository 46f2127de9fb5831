/*
 * Sends a ball friend evaluation through the model off the main thread, then marks the member
 * evaluated, publishes the result status and posts an evaluated event.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.data.events.EvaluatedBallFriendEvent
import com.weldalia.billiards.data.reservation.bean.ShareOrderParticipantUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

// 评价球友
suspend fun ShareOrderListViewModel.evaluateShareOrderMember(memberUser: ShareOrderParticipantUser) {
    // Only the model call runs on IO; later steps resume on the caller's dispatcher, so setting
    // LiveData.value needs a main-thread caller.
    withContext(Dispatchers.IO) {
        mModel.evaluateShareOrderMember(
            memberUser.customerId, memberUser.tableShareId, mEvaluateResultStatus
        )
    }
    // 标记该球友已评价
    memberUser.evaluateStatus = true
    // 保存评价状态
    mEvaluateResultStatusLiveData.value = mEvaluateResultStatus
    // 通知球友已被评价
    EventBus.getDefault().post(EvaluatedBallFriendEvent())
}
