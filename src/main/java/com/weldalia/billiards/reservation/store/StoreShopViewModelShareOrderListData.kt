/*
 * Runs on the caller's context, passing the store id plus fixed 1 and 20 to
 * mModel.queryBallClubOrderList.
 */
package com.weldalia.billiards.reservation.store

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.reservation.bean.ShareOrderInfo

internal suspend fun StoreShopViewModel.queryShareOrderListData(): Data<ShareOrderInfo>? = mModel.queryBallClubOrderList(mGaoDeStoreShopId, 1, 20)
