/*
 * Sends a recharge for the selected pay way and item's dictValue, or "0" when none is selected.
 */
package com.weldalia.billiards.mine.money

import com.weldalia.billiards.data.mine.bean.RechargeResult

suspend fun rechargeRequest(viewModel: RechargeWithdrawViewModel): RechargeResult {
    return viewModel.mModel.recharge(2, viewModel.mSelectedPayWay, viewModel.mSelectedRechargeItem?.dictValue ?: "0")
}
