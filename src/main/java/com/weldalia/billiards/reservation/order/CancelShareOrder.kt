/*
 * Cancels a participant's share order on the IO dispatcher, then runs the optional callback on the
 * caller's context and posts an event naming the order states whose lists must refresh.
 */
package com.weldalia.billiards.reservation.order

import com.weldalia.billiards.data.events.RefreshMyShareOrderListEvent
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 取消参与者订单
 */
suspend fun ShareOrderListViewModel.cancelShareOrder(item: ShareOrderInfo, callback: (() -> Unit)?) {
    withContext(Dispatchers.IO) {
        // A missing participant order sends id 0.
        mModel.cancelShareOrder(item.tableShareParticipantOrderResp?.torderId ?: 0)
    }
    callback?.invoke()
    // Ask the order lists of these states to refresh
    EventBus.getDefault().post(
        RefreshMyShareOrderListEvent(
            if (mCurPageOrderState == -6666666)
                listOf(1, -1)
            else
                listOf(-6666666, 1, -1)
        )
    )
}
