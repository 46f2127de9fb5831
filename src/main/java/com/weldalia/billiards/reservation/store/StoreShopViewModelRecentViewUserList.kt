/*
 * Forwards the store id with fixed arguments 1 and 20 to mModel.queryRecentViewUserList, returning
 * its nullable Data unchanged.
 */
package com.weldalia.billiards.reservation.store

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.BallFriendInfo

internal suspend fun StoreShopViewModel.queryRecentViewUserListData(): Data<BallFriendInfo>? = mModel.queryRecentViewUserList(mGaoDeStoreShopId, 1, 20)
