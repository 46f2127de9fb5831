/*
 * Launches a coroutine that looks up the store's club chat account and opens P2pMsgActivity with
 * its name and avatar.
 */
package com.weldalia.billiards.reservation.store

import android.content.Context
import com.weldalia.billiards.message.chat.p2p.P2pMsgActivity

fun StoreShopViewModel.goBallClubPrivate(context: Context) = launch {
    val account = queryBallClubAccount()
    val userId = account?.userId
    // A null account or an empty userId ends the coroutine without opening any chat screen.
    if (userId.isNullOrEmpty()) return@launch
    val extras = HashMap<String, String>()
    extras["username"] = account?.userName ?: ""
    extras["avatar"] = account?.portrait ?: ""
    // The third parameter keeps its default value
    P2pMsgActivity.startActivity(context, userId, extraMap = extras, sessionType = 71)
}
