/*
 * Loads recharge ways on the IO dispatcher, optionally preselects the first, then publishes the
 * list to the view model's LiveData.
 */
package com.weldalia.billiards.mine.money

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryRechargeWayList(viewModel: RechargeWithdrawViewModel, isQuerySet: Boolean) {
    val rechargeWayList = withContext(Dispatchers.IO) { viewModel.fetchRechargeWayList() }
    // Preselect the first pay way when requested
    if (isQuerySet && !rechargeWayList.isNullOrEmpty()) {
        // A null dictValue selects 0.
        viewModel.mSelectedPayWay = rechargeWayList[0].dictValue?.toInt() ?: 0
    }
    viewModel.mRechargeWayListLiveData.value = rechargeWayList
}
