/*
 * Fetches a ball club's IM account on Dispatchers.IO, then opens a P2P chat screen with it back in
 * the caller's context.
 */
package com.weldalia.billiards.mine.coupon

import android.content.Context

import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 打开私聊界面
 */
suspend fun MyCouponListViewModel.goBallClubPrivate(context: Context, id: String) {
    withContext(Dispatchers.IO) {
        goBallClubPrivateData(id)
    }?.apply {
        // A null account or an empty userId opens nothing, and a missing name or avatar defaults
        // to an empty string.
        if (!userId.isNullOrEmpty()) {
            val map = HashMap<String, String>()
            map["username"] = userName ?: ""
            map["avatar"] = portrait ?: ""
            P2pMsgActivity.startActivity(context, this.userId ?: "", null, map, 71)
        }
    }
}
