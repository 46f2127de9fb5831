/*
 * Refreshes the amount, mcoin and mbean balances from the server and writes them into the cached
 * account info before notifying the callback.
 */
package com.weldalia.billiards.buz

import com.weldalia.billiards.data.mine.MineApiService
import com.weldalia.billiards.data.mine.bean.MoneyAmountInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMyselfMoneyAmountInfo(manager: AppDataManager,
                                      callback: ((MoneyAmountInfo?) -> Unit)?) {
    withContext(Dispatchers.IO) {
        var data: MoneyAmountInfo? = null
        val resp = MineApiService.apiService.queryMyselfAccountMoneyAmountInfo()
        if (resp.isSuccess) data = resp.data else throw resp.buildApiException()
        return@withContext data
    }.also {
        // When the data is null, the cached account is left unchanged and the callback receives
        // null.
        if (it != null) {
            // If customerDynamicData is null, these writes are skipped, but the account is still
            // saved.
            manager.accountInfo.customerDynamicData?.amount = it.amount
            manager.accountInfo.customerDynamicData?.mcoin = it.mcoin
            manager.accountInfo.customerDynamicData?.mbean = it.mbean
            manager.saveAccountInfo(manager.accountInfo, true)
        }
        callback?.invoke(it)
    }
}
