/*
 * Fetches a conversation id on the IO dispatcher, then opens the peer chat screen with it.
 */
package com.weldalia.billiards.mine.coupon

import android.content.Context
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyCouponListViewModel.queryOfficeServiceConversationId(context: Context) {
    withContext(Dispatchers.IO) {
        queryOfficeServiceConversationIdData()
    }?.let {
        // A null or empty id does nothing, so no chat screen opens.
        if (it.isNotEmpty()) {
            P2pMsgActivity.startActivity(
                context,
                it
            )
        }
    }
}
