/*
 * Suspends while the view model's model loads the recharge item list, and returns that list
 * unchanged.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.mine.bean.RechargeItem

internal suspend inline fun MsgViewModel.queryPayChannelListData(): List<RechargeItem> {
    return mModel.queryPayChannelList()
}
