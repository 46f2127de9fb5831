/*
 * Asks the model for the store shop group that matches the view model's current target id.
 */
package com.weldalia.billiards.message.chat

import com.weldalia.billiards.data.message.bean.StoreShopGroup

internal suspend inline fun MsgViewModel.queryStoreShopGroupData(): StoreShopGroup {
    return mModel.queryStoreShopGroup(mTargetId)
}
