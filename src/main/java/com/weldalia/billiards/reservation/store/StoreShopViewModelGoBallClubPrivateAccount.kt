/*
 * Fetches the club chat account for the current store id on the IO dispatcher, suspending the
 * caller until it returns.
 */
package com.weldalia.billiards.reservation.store

import com.weldalia.billiards.data.mine.bean.IMAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun StoreShopViewModel.queryBallClubAccount(): IMAccount? = withContext(Dispatchers.IO) {
    mModel.queryBallClubIMAccount(mGaoDeStoreShopId)
}
