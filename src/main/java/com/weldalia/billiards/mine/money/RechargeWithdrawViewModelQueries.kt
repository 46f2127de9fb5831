/*
 * Fetch helpers for RechargeWithdrawViewModel that pass each request to its mModel. Area lookups
 * run on the IO dispatcher and then publish to the province or city LiveData, caching city lists
 * by code. The other helpers return the model's results unchanged.
 */
package com.weldalia.billiards.mine.money

import com.weldalia.billiards.data.Data
import com.weldalia.billiards.data.mine.bean.BankCard
import com.weldalia.billiards.data.mine.bean.RechargeCoinItem
import com.weldalia.billiards.data.mine.bean.RechargeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RechargeWithdrawViewModel.loadAreaList(isQueryProvince: Boolean, code: String) {
    // The LiveData value setters after this block run back on the caller's context, which must be
    // the main thread.
    val result = withContext(Dispatchers.IO) {
        // Level 1 lists the provinces, level 2 the cities under the given code
        mModel.queryAreaList(
            if (isQueryProvince) 1 else 2,
            if (isQueryProvince) "" else code,
        )
    }

    if (isQueryProvince) {
        mProvinceListLiveData.value = result
    } else {
        mCityListLiveData.value = result
        // The map is created on the first city query, and a repeated code replaces its cached
        // list.
        if (mCacheCityMap == null) mCacheCityMap = hashMapOf()
        mCacheCityMap?.put(code, result)
    }
}

internal suspend fun RechargeWithdrawViewModel.fetchRechargeItemList(): List<RechargeItem> {
    return mModel.queryRechargeItemList()
}

internal suspend fun RechargeWithdrawViewModel.fetchRechargeWayList(): List<RechargeItem> {
    return mModel.queryRechargeWayList()
}

internal suspend fun RechargeWithdrawViewModel.fetchRechargeCoinList(): List<RechargeCoinItem> {
    return mModel.queryRechargeCoinList()
}

internal suspend fun RechargeWithdrawViewModel.fetchMyselfBankCardList(): Data<BankCard> {
    return mModel.queryMyselfBankCardList()
}
